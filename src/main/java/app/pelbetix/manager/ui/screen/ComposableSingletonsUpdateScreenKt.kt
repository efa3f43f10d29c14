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
	internal val `lambda$869729745`: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.download))
	}
	// Text of the cancel button
	internal val `lambda$939377619`: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.cancel))
	}
	// Update icon of the download confirmation dialog
	internal val `lambda$1818635351`: @Composable () -> Unit = {
		Icon(Icons.Outlined.Update, null)
	}
	// Title text of the download update confirmation dialog
	internal val `lambda$1853459288`: @Composable () -> Unit = {
		Text(stringResource(R.string.download_update_confirmation))
	}
	// Text of the metered download confirmation dialog
	internal val `lambda$1888283225`: @Composable () -> Unit = {
		Text(stringResource(R.string.download_confirmation_metered))
	}
}
