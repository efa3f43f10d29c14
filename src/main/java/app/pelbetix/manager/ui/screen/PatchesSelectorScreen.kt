package app.pelbetix.manager.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun PatchesSelectorScreen(packageName: String, onBackClick: () -> Unit) {
    Text("PatchesSelectorScreen")
}
