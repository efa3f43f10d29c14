/*
 * Provides shared composable lambdas for the update dialog's text, title and icon slots, each
 * reading its label from string resources during composition.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

object `ComposableSingletons$AvailableUpdateDialogKt` {
    /**
     * The RowScope receiver lets these text lambdas fill slots whose content is laid out in a row,
     * such as button contents.
     */
    internal val showText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.show))
    }

    internal val dismissText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.dismiss))
    }

    /**
     * A null content description leaves the icon without an accessibility label.
     */
    internal val updateIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Update, null)
    }

    internal val updateAvailableTitle: @Composable () -> Unit = {
        Text(stringResource(R.string.update_available))
    }

    internal val neverShowAgainText: @Composable () -> Unit = {
        Text(stringResource(R.string.never_show_again))
    }
}
