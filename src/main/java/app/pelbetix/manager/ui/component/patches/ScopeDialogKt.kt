/*
 * Supplies the scope dialog's title text and an all-patches label, both read from string
 * resources.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

val scopeDialogTitle = @Composable {
    Text(text = stringResource(R.string.scope_dialog_title))
}

/**
 * The RowScope receiver fits it into row slots such as button content.
 */
val scopeAllPatchesText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.scope_all_patches))
}
