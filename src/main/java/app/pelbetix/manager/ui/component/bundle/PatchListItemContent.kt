/*
 * Draws one lazy-list row by rendering the patch found at the row's index as a PatchItem.
 */
package app.pelbetix.manager.ui.component.bundle

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.pelbetix.manager.patcher.patch.PatchInfo

class PatchListItemContent(
    private val items: List<PatchInfo>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        PatchItem(items[index])
    }
}
