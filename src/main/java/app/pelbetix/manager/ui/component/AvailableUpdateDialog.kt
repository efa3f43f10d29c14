/*
 * Offers a newer manager version and routes each choice to a caller callback: an outside tap or
 * the dismiss button, the confirm button, and a never-show-again row. The dialog keeps no state of
 * its own, so the caller decides whether it stays visible after any callback.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

/**
 * Tells that [newVersion] of the manager is out; Show opens the update destination.
 */
@Composable
fun AvailableUpdateDialog(newVersion: String, onDismiss: () -> Unit, onNeverShowAgain: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm, content = `ComposableSingletons$AvailableUpdateDialogKt`.showText) },
        dismissButton = { TextButton(onDismiss, content = `ComposableSingletons$AvailableUpdateDialogKt`.dismissText) },
        icon = `ComposableSingletons$AvailableUpdateDialogKt`.updateIcon,
        title = `ComposableSingletons$AvailableUpdateDialogKt`.updateAvailableTitle,
        text = {
            Column {
                // newVersion is passed as the format argument of the localized description string.
                Text(stringResource(R.string.update_available_dialog_description, newVersion))
                // The checkbox is fixed at unchecked. A tap on the row or on the box only calls
                // onNeverShowAgain, so persisting the choice and closing the dialog are left to
                // the caller. The transparent container lets the dialog's own background show
                // through.
                ListItem(
                    headlineContent = `ComposableSingletons$AvailableUpdateDialogKt`.neverShowAgainText,
                    modifier = Modifier.clickable(onClick = onNeverShowAgain),
                    leadingContent = { Checkbox(checked = false, onCheckedChange = { onNeverShowAgain() }) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
        }
    )
}
