package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

/**
 * Holds update-screen lambdas as single shared instances, created once and reused on every call.
 * The dialog icon passes null as its content description, so accessibility services treat it as
 * decorative. The button texts need a RowScope receiver.
 */
object `ComposableSingletons$UpdateScreenKt` {
	// Text of the download button
	internal val downloadText: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.download))
	}
	// Text of the cancel button
	internal val cancelText: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.cancel))
	}
	// Update icon of the download confirmation dialog
	internal val updateIcon: @Composable () -> Unit = {
		Icon(Icons.Outlined.Update, null)
	}
	// Title text of the download update confirmation dialog
	internal val downloadUpdateConfirmationTitle: @Composable () -> Unit = {
		Text(stringResource(R.string.download_update_confirmation))
	}
	// Text of the metered download confirmation dialog
	internal val meteredDownloadConfirmationText: @Composable () -> Unit = {
		Text(stringResource(R.string.download_confirmation_metered))
	}
}
