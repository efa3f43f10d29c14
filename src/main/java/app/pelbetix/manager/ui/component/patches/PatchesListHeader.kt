/*
 * Shows a patch-list section title with a help button. Tapping the button sets a saved flag that
 * opens an explanatory dialog; OK or an outside tap clears the flag again.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.GroupHeader

/**
 * The header of the patch list, with a button that explains how to select patches.
 */
@Composable
fun PatchesListHeader(title: String) {
    // rememberSaveable keeps the dialog open across recreation, such as a rotation.
    var showHelp by rememberSaveable { mutableStateOf(false) }
    // Resolved once, this string serves both as the dialog title and as the help icon's
    // description.
    val help = stringResource(R.string.help)
    if (showHelp) AlertDialog(
        onDismissRequest = { showHelp = false },
        confirmButton = { TextButton(onClick = { showHelp = false }) { Text(stringResource(R.string.ok)) } },
        title = { Text(help) },
        text = { Text(stringResource(R.string.tap_on_patches)) }
    )
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1 gives the title all the width the icon button leaves, which pushes the
        // button to the end of the row.
        GroupHeader(title, Modifier.weight(1f))
        IconButton(onClick = { showHelp = true }) { helpIcon(help) }
    }
}
