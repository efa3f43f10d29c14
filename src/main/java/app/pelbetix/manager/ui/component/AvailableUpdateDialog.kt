package app.pelbetix.manager.ui.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun AvailableUpdateDialog(newVersion: String, onDismiss: () -> Unit, onNeverShowAgain: () -> Unit, onConfirm: () -> Unit) {
    Text(newVersion)
}
