/*
 * Holds shared composable lambdas that draw the icons on the downloaders info screen: back, delete
 * and refresh icons for actions, check and close glyphs for a switch thumb, and a small download
 * glyph. Each lambda is stored once as a property of a single object, so every read returns the
 * same instance.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R

internal object `ComposableSingletons$DownloadersInfoScreenKt` {
    /**
     * The spoken label is resolved from R.string.back inside the lambda, not from its String
     * parameter, so it follows the app's current locale.
     */
    internal val backIcon: @Composable (String) -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }

    /**
     * Like backIcon, this lambda and refreshIcon take their descriptions from string resources
     * (delete, update) rather than from the argument.
     */
    internal val deleteIcon: @Composable (String) -> Unit = {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = stringResource(R.string.delete)
        )
    }

    internal val refreshIcon: @Composable (String) -> Unit = {
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = stringResource(R.string.update)
        )
    }

    /**
     * A null description leaves the glyph out of accessibility semantics, and sizing to
     * SwitchDefaults.IconSize fits it inside the switch thumb.
     */
    internal val switchCheckedIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize)
        )
    }

    internal val switchUncheckedIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(SwitchDefaults.IconSize)
        )
    }

    /**
     * This icon is fixed at 18.dp instead of the switch size and has no description, so
     * accessibility services skip it.
     */
    internal val downloadIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Download,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
    }
}
