/*
 * Renders one onboarding app choice as a full-width card: the icon badge on the left, then the
 * label over the package name. The whole card is the click target, so onClick fires from a tap
 * anywhere on it.
 */
package app.pelbetix.manager.ui.component.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/**
 * An app to start with: its icon badge, name and package name.
 */
@Composable
fun OnboardingAppCard(icon: ImageBitmap?, label: String, packageName: String, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        // Icon and text are centred vertically and kept 16 dp apart, inside 16 dp of padding.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // icon may be null; appIcon receives it as given.
            `ComposableSingletons$OnboardingAppCardKt`.appIcon(icon)
            Column {
                Text(label, style = MaterialTheme.typography.titleMedium)
                // The package name sits under the label in the smaller bodySmall style.
                Text(packageName, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
