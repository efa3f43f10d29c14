/*
 * Draws a section title in the theme's primary colour, padded 16 dp sideways and 12 dp vertically.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun GroupHeader(title: String, modifier: Modifier = Modifier) {
    // Padding is added after the caller's modifier, so a caller's weight or size applies outside
    // the padding.
    Text(
        text = title,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
