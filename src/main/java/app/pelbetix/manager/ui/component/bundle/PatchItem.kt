/*
 * Shows one patch as a list row with its name as the headline.
 */
package app.pelbetix.manager.ui.component.bundle

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.pelbetix.manager.patcher.patch.PatchInfo

@Composable
fun PatchItem(patch: PatchInfo) {
    // A null description gives a null supporting slot, so no second line appears.
    ListItem(
        headlineContent = { Text(patch.name) },
        supportingContent = patch.description?.let { { Text(it) } }
    )
}
