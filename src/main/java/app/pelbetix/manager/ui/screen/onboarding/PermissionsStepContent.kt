/*
 * Draws the storage row of the permission step without holding any state: it only reads granted
 * and calls onGrant, leaving the request and the refreshed value to the caller. When granted is
 * true the trailing slot shows a check icon with no content description; otherwise it shows a
 * Grant button.
 */
package app.pelbetix.manager.ui.screen.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R

/**
 * The storage permission, with a Grant button until it is granted.
 */
@Composable
fun PermissionsStepContent(granted: Boolean, onGrant: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the trailing slot depends on granted; the headline and description stay fixed.
        ListItem(
            headlineContent = { Text(stringResource(R.string.storage)) },
            supportingContent = { Text(stringResource(R.string.select_from_storage_description)) },
            trailingContent = {
                if (granted) Icon(Icons.Filled.Check, null)
                else FilledTonalButton(onClick = onGrant, content = ComposableSingletonsPermissionsStepContentKt.grantButtonContent)
            }
        )
    }
}
