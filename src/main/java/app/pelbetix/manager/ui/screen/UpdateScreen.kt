/*
 * Shows the manager update state from UpdateViewModel in three parts. A status line reports the
 * release check, another line reports the download's WorkManager state, and then either a progress
 * bar with Cancel (while vm.downloading) or a Download button (once a release is known) is shown.
 * On a metered network the button opens a confirmation dialog held in a saveable flag, and only
 * its confirm action calls vm.download.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.WorkInfo
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.viewmodel.UpdateViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The manager's newest version and the download of its file; on a metered network the download
 * asks first.
 */
@Composable
fun UpdateScreen(onBackClick: () -> Unit, vm: UpdateViewModel = koinViewModel()) {
    var showMeteredDialog by rememberSaveable { mutableStateOf(false) }
    if (showMeteredDialog) {
        AlertDialog(
            onDismissRequest = { showMeteredDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showMeteredDialog = false
                        vm.download()
                    },
                    content = `ComposableSingletons$UpdateScreenKt`.downloadText
                )
            },
            dismissButton = { TextButton({ showMeteredDialog = false }, content = `ComposableSingletons$UpdateScreenKt`.cancelText) },
            icon = `ComposableSingletons$UpdateScreenKt`.updateIcon,
            title = `ComposableSingletons$UpdateScreenKt`.downloadUpdateConfirmationTitle,
            text = `ComposableSingletons$UpdateScreenKt`.meteredDownloadConfirmationText
        )
    }

    AppScaffold(topBar = { AppTopBar(stringResource(R.string.update), it, onBackClick) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            val release = vm.release
            Text(
                when {
                    // Order matters here: a known release wins over checkFailed, and the checking
                    // text shows only when neither holds.
                    release != null -> stringResource(R.string.new_version, release.version)
                    vm.checkFailed -> stringResource(R.string.failed_to_check_updates)
                    else -> stringResource(R.string.update_checking_manager)
                }
            )
            // Maps the WorkInfo.State to a message. Null and CANCELLED show nothing, while
            // ENQUEUED, RUNNING and BLOCKED fall through to the downloading text.
            when (vm.downloadState) {
                null, WorkInfo.State.CANCELLED -> null
                WorkInfo.State.SUCCEEDED -> R.string.ready_to_install_update
                WorkInfo.State.FAILED -> R.string.failed_to_download_update
                else -> R.string.downloading_manager_update
            }?.let { Text(stringResource(it)) }
            // vm.downloading is read separately from downloadState, so the Cancel button follows
            // that flag and not the status text above.
            if (vm.downloading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
                OutlinedButton(vm::cancel, content = `ComposableSingletons$UpdateScreenKt`.cancelText)
            } else if (release != null) {
                // The metered check happens at tap time. On an unmetered network the download
                // starts with no dialog.
                Button(
                    onClick = { if (vm.isNetworkMetered) showMeteredDialog = true else vm.download() },
                    content = `ComposableSingletons$UpdateScreenKt`.downloadText
                )
            }
        }
    }
}
