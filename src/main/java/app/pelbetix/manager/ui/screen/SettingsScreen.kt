/*
 * Shows a settings menu built from a list of title, description and destination triples, and each
 * row passes its destination object to navigate. Adding an entry means adding a triple whose
 * destination the caller's navigate can handle.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.model.navigation.Settings

@Composable
fun SettingsScreen(onBackClick: () -> Unit, navigate: (Any) -> Unit) {
    // The back label is resolved here, outside the top bar lambda, and passed to backIcon.
    val back = stringResource(R.string.back)
    AppScaffold(
        topBar = {
            AppTopBar(
                title = `ComposableSingletons$SettingsScreenKt`.settingsTitle,
                scrollBehavior = it,
                onBackClick = onBackClick,
                backIcon = { `ComposableSingletons$SettingsScreenKt`.backIcon(back) }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // Rows appear in list order, Downloads first and then Import and export.
            listOf(
                Triple(R.string.downloads, R.string.downloads_description, Settings.Downloads),
                Triple(R.string.import_export, R.string.import_export_description, Settings.ImportExport)
            ).forEach { (title, description, destination) ->
                ListItem(
                    modifier = Modifier.clickable { navigate(destination) },
                    headlineContent = { Text(stringResource(title)) },
                    supportingContent = { Text(stringResource(description)) }
                )
            }
        }
    }
}
