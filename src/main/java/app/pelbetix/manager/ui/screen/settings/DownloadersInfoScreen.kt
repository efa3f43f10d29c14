package app.pelbetix.manager.ui.screen.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun DownloadersInfoScreen(onBackClick: () -> Unit) {
    Text("DownloadersInfoScreen")
}
