/*
 * Toggles pinning for a patched item, keyed by currentPackageName, whereas patchable items are
 * keyed by packageName.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.AppsViewModel

class PatchedPinAction(
    private val viewModel: AppsViewModel,
    private val item: AppListItem
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        viewModel.togglePinned((item as AppListItem.Patched).app.currentPackageName)
    }
}
