/*
 * Shows every downloader from the view model as a scrollable list of rows, each with its name, an
 * optional version line, an auto-update switch, an update button and, for any uid but 0, a remove
 * button. No row keeps its own state: each control calls a DownloadsViewModel method, which
 * launches the repository call, and the row changes only when the downloaders flow emits again.
 * Icons are taken from the shared singletons object, so the same lambda instances are passed on
 * every recomposition.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.viewmodel.DownloadsViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The downloaders with their versions; each can update itself, be updated now or be removed, but
 * the default one (uid 0), which the app adds again on start.
 */
@Composable
fun DownloadersInfoScreen(onBackClick: () -> Unit, vm: DownloadsViewModel = koinViewModel()) {
    // collectAsState on a StateFlow starts from the flow's current value, so no initial list is
    // needed; each emission recomposes the whole column.
    val downloaders by vm.downloaders.collectAsState()
    val back = stringResource(R.string.back)

    AppScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.downloaders),
                scrollBehavior = it,
                onBackClick = onBackClick,
                backIcon = { `ComposableSingletons$DownloadersInfoScreenKt`.backIcon(back) }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            // Rows carry no key, so anything Compose remembers inside a row follows its position
            // in the list, not the downloader it shows.
            downloaders.forEach { downloader ->
                ListItem(
                    headlineContent = { Text(downloader.name) },
                    supportingContent = downloader.versionHash?.let { version ->
                        {
                            // Built only when versionHash is non-null; otherwise supportingContent
                            // is null and ListItem shows the headline alone.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                `ComposableSingletons$DownloadersInfoScreenKt`.downloadIcon()
                                Text(version)
                            }
                        }
                    },
                    trailingContent = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The switch has no local state: it shows the stored flag, and a flip
                            // only calls setAutoUpdate, so the new position and thumb icon appear
                            // after the repository's updated entity comes back through the flow.
                            Switch(
                                checked = downloader.autoUpdate,
                                onCheckedChange = { vm.setAutoUpdate(downloader, it) },
                                thumbContent = if (downloader.autoUpdate) {
                                    `ComposableSingletons$DownloadersInfoScreenKt`.switchCheckedIcon
                                } else {
                                    `ComposableSingletons$DownloadersInfoScreenKt`.switchUncheckedIcon
                                }
                            )
                            // If the repository reports a failed update, the view model shows a
                            // toast.
                            IconButton(onClick = { vm.updateDownloader(downloader) }) {
                                `ComposableSingletons$DownloadersInfoScreenKt`.refreshIcon(downloader.name)
                            }
                            // uid 0 gets no remove button, so that downloader can only be switched
                            // and updated here.
                            if (downloader.uid != 0) IconButton(onClick = { vm.removeDownloader(downloader) }) {
                                `ComposableSingletons$DownloadersInfoScreenKt`.deleteIcon(downloader.name)
                            }
                        }
                    }
                )
            }
        }
    }
}
