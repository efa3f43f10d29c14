package app.pelbetix.manager.ui.component.patches

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

/**
 * Asks whether an action applies to the patches of every bundle or only to those of one bundle.
 */
@Composable
fun ScopeDialog(onDismissRequest: () -> Unit, onAllPatches: () -> Unit, onBundlePatches: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = scopeDialogTitle,
        confirmButton = { TextButton(onClick = onAllPatches, content = scopeAllPatchesText) },
        dismissButton = { TextButton(onClick = onBundlePatches) { Text(stringResource(R.string.scope_bundle_patches)) } }
    )
}
