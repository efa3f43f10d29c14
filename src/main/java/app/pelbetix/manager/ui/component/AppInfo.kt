/*
 * Shows an app's icon, label and optional version in a centred, full-width column, with the
 * caller's content added beneath. Items sit 4 dp apart inside 16 dp of padding.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/**
 * The icon, name and version of an app, above [extraContent].
 */
@Composable
fun AppInfo(
    icon: ImageBitmap?,
    label: String,
    version: String?,
    extraContent: @Composable () -> Unit = `ComposableSingletons$AppInfoKt`.emptyExtraContent
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // A null icon draws nothing, so the label moves to the top. The image has no content
        // description.
        icon?.let { Image(it, null, Modifier.size(64.dp)) }
        Text(label, style = MaterialTheme.typography.titleLarge)
        // A null version emits no line, so no empty gap is left between the label and the extra
        // content.
        version?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        // Caller content goes last and takes the column's centring and spacing.
        extraContent()
    }
}
