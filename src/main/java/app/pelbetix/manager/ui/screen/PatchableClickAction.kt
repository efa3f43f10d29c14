/*
 * Wraps onPatchableClick as a no-argument callback for one patchable list item.
 */
package app.pelbetix.manager.ui.screen

class PatchableClickAction(
    private val onPatchableClick: (String) -> Unit,
    private val item: AppListItem
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        // The item must be a Patchable; any other AppListItem makes this cast throw
        // ClassCastException.
        onPatchableClick((item as AppListItem.Patchable).app.packageName)
    }
}
