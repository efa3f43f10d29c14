/*
 * Turns an index into a key by passing the patch at that position to key.
 */
package app.pelbetix.manager.ui.component.bundle

import app.pelbetix.manager.patcher.patch.PatchInfo

class PatchListKeyFunction(
    private val key: (PatchInfo) -> Any,
    private val items: List<PatchInfo>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
