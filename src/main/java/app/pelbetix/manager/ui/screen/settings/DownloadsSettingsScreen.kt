/*
 * Shows the downloads settings: a row that navigates to Settings.Downloaders, a button that opens
 * AddDownloaderDialog, and the downloaded apps, each with a checkbox. Selection lives in
 * vm.appSelection, a snapshot state set. The top bar's delete action is built only while that set
 * is non-empty and calls deleteApps, which deletes the chosen apps and then clears the set.
 * Whether the add dialog is open is kept in a saveable boolean.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.GroupHeader
import app.pelbetix.manager.ui.model.navigation.Settings
import app.pelbetix.manager.ui.viewmodel.DownloadsViewModel
import coil.util.ContinuationCallback
import org.koin.androidx.compose.koinViewModel

/**
 * The downloaded apps, of which the selected ones can be deleted, and the way to the downloaders.
 */
@Composable
fun DownloadsSettingsScreen(onBackClick: () -> Unit, navigate: (Any) -> Unit, vm: DownloadsViewModel = koinViewModel()) {
    // downloadedApps is a plain Flow with no current value, so the list shows as empty until its
    // first emission.
    val downloadedApps by vm.downloadedApps.collectAsState(emptyList())
    // rememberSaveable keeps the add dialog open across configuration changes.
    var showAddDownloader by rememberSaveable { mutableStateOf(false) }
    val back = stringResource(R.string.back)
    val delete = stringResource(R.string.delete)
    val downloaders = stringResource(R.string.downloaders)

    // On confirm, the URL is passed to addDownloader and the dialog closes at once, without
    // waiting for the launched add to finish.
    if (showAddDownloader) AddDownloaderDialog(onDismiss = { showAddDownloader = false }) {
        vm.addDownloader(it)
        showAddDownloader = false
    }

    AppScaffold(
        topBar = {
            AppTopBar(
                title = `ComposableSingletons$DownloadsSettingsScreenKt`.downloadsTitle,
                scrollBehavior = it,
                onBackClick = onBackClick,
                backIcon = { `ComposableSingletons$DownloadsSettingsScreenKt`.backIcon(back) },
                actions = {
                    if (vm.appSelection.isNotEmpty()) IconButton(onClick = { vm.deleteApps() }) {
                        // This button exists only while appSelection is non-empty; because the set
                        // is snapshot state, selecting the first app recomposes the bar and shows
                        // it.
                        `ComposableSingletons$DownloadsSettingsScreenKt`.deleteIcon(delete)
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Navigates with the Settings.Downloaders object as the destination; navigate takes
            // Any, so any route object is accepted.
            ListItem(
                modifier = Modifier.clickable { navigate(Settings.Downloaders) },
                headlineContent = { Text(downloaders) }
            )
            TextButton(
                onClick = { showAddDownloader = true },
                modifier = Modifier.padding(horizontal = 8.dp),
                content = `ComposableSingletons$DownloadsSettingsScreenKt`.addDownloaderContent
            )
            GroupHeader(stringResource(R.string.downloaded_apps))
            // The apps arrive sorted by package name, then version, from the view model.
            downloadedApps.forEach { app ->
                val toggle = ContinuationCallback(25, vm, app)
                // A click on the row calls toggle with null, while the checkbox calls it with its
                // new checked value; both go through the same ContinuationCallback built for this
                // app. The checkbox state is read from whether the app is in appSelection.
                ListItem(
                    modifier = Modifier.clickable { toggle(null) },
                    headlineContent = { Text(app.packageName) },
                    supportingContent = { Text(app.version) },
                    trailingContent = { Checkbox(checked = app in vm.appSelection, onCheckedChange = { toggle(it) }) }
                )
            }
        }
    }
}
