package app.pelbetix.manager.ui.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

/**
 * Holds settings-screen lambdas as single shared instances. The icon lambda ignores its String
 * argument and always uses the localized back label.
 */
object `ComposableSingletons$SettingsScreenKt` {
	// Title text of the settings screen
	internal val settingsTitle: @Composable () -> Unit = {
		Text(stringResource(R.string.settings))
	}
	// Back arrow icon of the settings screen
	internal val backIcon: @Composable (String) -> Unit = {
		Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
	}
}
