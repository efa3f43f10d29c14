/*
 * Collects a downloader address in a dialog and hands the trimmed text to onAdd. The Add button is
 * enabled only while that trimmed text parses as an HTTP or HTTPS URL through OkHttp's
 * toHttpUrlOrNull. The dialog does not close itself after an add, so closing it is left to the
 * caller.
 */
package app.pelbetix.manager.ui.screen.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Asks the address of the release document of the downloader to add.
 */
@Composable
fun AddDownloaderDialog(onDismiss: () -> Unit, onAdd: (String) -> Unit) {
    // rememberSaveable keeps the typed text across recreation. It starts empty, which keeps Add
    // disabled until something parseable is entered.
    var url by rememberSaveable { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.downloader_add)) },
        text = {
            OutlinedTextField(
                value = url,
                onValueChange = { url = it },
                label = { Text(stringResource(R.string.downloader_url)) },
                placeholder = { Text(stringResource(R.string.enter_url)) },
                singleLine = true
            )
        },
        confirmButton = {
            TextButton(onClick = { onAdd(url.trim()) }, enabled = url.trim().toHttpUrlOrNull() != null) {
                Text(stringResource(R.string.add))
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } }
    )
}
