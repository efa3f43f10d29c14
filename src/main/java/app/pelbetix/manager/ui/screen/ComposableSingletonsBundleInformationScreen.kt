package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambdas used by BundleInformationScreen.
internal object `ComposableSingletons$BundleInformationScreenKt` {
    // Back navigation icon.
    internal val `lambda$_847611376`: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription)
    }

    /**
     * Delete action icon. The caller supplies the content description so screen readers can
     * announce the action.
     */
    internal val `lambda$_65338466`: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.Filled.Delete, contentDescription)
    }

    /**
     * Refresh action icon. Its content description also comes from the caller.
     */
    internal val `lambda$_39041017`: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.Filled.Refresh, contentDescription)
    }

    // Switch thumb icon for the checked state.
    internal val `lambda$_1484140388`: @Composable () -> Unit = {
        Icon(Icons.Filled.Check, null, Modifier.size(SwitchDefaults.IconSize))
    }

    // Switch thumb icon for the unchecked state.
    internal val `lambda$1498524901`: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, null, Modifier.size(SwitchDefaults.IconSize))
    }

    /**
     * Trailing arrow icon. The null content description marks it as decorative, so accessibility
     * services skip it. The AutoMirrored variant flips in right-to-left layouts.
     */
    internal val `lambda$160616062`: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}
