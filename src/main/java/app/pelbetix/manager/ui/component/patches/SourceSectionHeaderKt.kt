/*
 * Provides a delete icon composable with a localized content description.
 */
package app.pelbetix.manager.ui.component.patches

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.pelbetix.manager.R

/**
 * Takes a String that it ignores, the same shape as helpIcon.
 */
val deleteIcon = @Composable { _: String ->
    Icon(
        Icons.Filled.Delete,
        stringResource(R.string.delete)
    )
}
