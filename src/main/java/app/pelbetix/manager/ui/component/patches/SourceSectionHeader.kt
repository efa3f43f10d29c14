package app.pelbetix.manager.ui.component.patches

import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

/**
 * The header of one bundle's patches: its name, how many of them are selected, and a button that
 * asks which patches to deselect.
 */
@Composable
fun SourceSectionHeader(name: String, selected: Int, total: Int, onDeselectClick: () -> Unit) {
    val delete = stringResource(R.string.delete)
    ListItem(
        headlineContent = { Text(name) },
        supportingContent = { Text(stringResource(R.string.patches_selected, selected, total)) },
        trailingContent = { IconButton(onClick = onDeselectClick) { deleteIcon(delete) } }
    )
}
