/*
 * Keeps single instances of composable lambdas for the downloads settings screen: the top bar
 * title, back and delete icons, and the body of an add-downloader button. Here backIcon and
 * deleteIcon pass their String argument straight through as the content description, so the caller
 * chooses the spoken label.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R

internal object `ComposableSingletons$DownloadsSettingsScreenKt` {
    internal val downloadsTitle: @Composable () -> Unit = {
            Text(text = stringResource(R.string.downloads))
        }

    internal val backIcon: @Composable (String) -> Unit = { contentDescription ->
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = contentDescription
            )
        }

    internal val deleteIcon: @Composable (String) -> Unit = { contentDescription ->
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = contentDescription
            )
        }

    /**
     * This lambda runs in a RowScope, so the icon, an 8.dp spacer and the label sit side by side
     * in that order. The icon's R.string.add description is announced together with the
     * downloader_add text.
     */
    internal val addDownloaderContent: @Composable RowScope.() -> Unit = {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = stringResource(R.string.add)
            )
            Spacer(Modifier.width(8.dp))
            Text(stringResource(R.string.downloader_add))
        }
}
