/*
 * Provides reusable composable lambdas that draw Material icons for the bundle information screen.
 * Some take a caller-supplied content description string, and the rest pass null, so accessibility
 * services skip them. Because they are properties of an object, each lambda is created once on
 * first access and the same instance is shared by every caller.
 */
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
    internal val backIcon: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription)
    }

    /**
     * Draws the delete icon at its default size, labelled with the caller's description.
     */
    internal val deleteIcon: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.Filled.Delete, contentDescription)
    }

    /**
     * Draws the refresh icon, labelled with the caller's description.
     */
    internal val refreshIcon: @Composable (String) -> Unit = { contentDescription ->
        Icon(Icons.Filled.Refresh, contentDescription)
    }

    // Switch thumb icon for the checked state.
    internal val switchCheckedIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Check, null, Modifier.size(SwitchDefaults.IconSize))
    }

    // Switch thumb icon for the unchecked state.
    internal val switchUncheckedIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, null, Modifier.size(SwitchDefaults.IconSize))
    }

    /**
     * Draws an arrow that mirrors in right-to-left layouts. It has no description and, unlike the
     * switch icons, keeps its default size.
     */
    internal val arrowRightIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null)
    }
}
