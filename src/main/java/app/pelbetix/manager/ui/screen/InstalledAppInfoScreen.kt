package app.pelbetix.manager.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun InstalledAppInfoScreen(packageName: String, onBackClick: () -> Unit) {
    Text("InstalledAppInfoScreen")
}
