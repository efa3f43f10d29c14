/*
 * Turns an index into a content type by passing the patch at that position to contentType.
 */
package app.pelbetix.manager.ui.component.bundle

import app.pelbetix.manager.patcher.patch.PatchInfo

class PatchListContentTypeFunction(
    private val contentType: (PatchInfo) -> Any?,
    private val items: List<PatchInfo>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
