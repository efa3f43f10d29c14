package app.pelbetix.manager.ui.screen.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DownloadsSettingsScreen(onBackClick: () -> Unit, navigate: (Any) -> Unit) {
    Text("DownloadsSettingsScreen")
}
