/*
 * Draws the round icon slot of an onboarding app card: a 48 dp Box clipped to a circle over the
 * theme's surfaceVariant colour, centring either the given bitmap or a tinted Android vector when
 * the bitmap is null.
 */
package app.pelbetix.manager.ui.component.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

object `ComposableSingletons$OnboardingAppCardKt` {
	/**
	 * A composable lambda kept as a single shared value, called with an optional bitmap.
	 */
	internal val appIcon: @Composable (ImageBitmap?) -> Unit =
		{ thumb: ImageBitmap? ->
			Box(
				modifier = Modifier
					.size(48.dp)
					.clip(CircleShape)
					.background(
						color = MaterialTheme.colorScheme.surfaceVariant,
					),
				contentAlignment = Alignment.Center,
			) {
				// A null thumb selects the fallback branch, so callers may pass null when no icon
				// is loaded.
				if (thumb != null) {
					// The bitmap is drawn at the full 48 dp, so the circular clip on the Box crops
					// its corners. The 24 dp fallback icon leaves a 12 dp margin on each side
					// instead.
					Image(
						bitmap = thumb,
						contentDescription = null,
						modifier = Modifier.size(48.dp),
					)
				} else {
					// No app icon available, show a generic Android icon instead
					Image(
						painter = rememberVectorPainter(
							image = Icons.Default.Android,
						),
						contentDescription = null,
						modifier = Modifier.size(24.dp),
						colorFilter = ColorFilter.tint(
							color = MaterialTheme.colorScheme.onSurfaceVariant,
						),
					)
				}
			}
		}
}
