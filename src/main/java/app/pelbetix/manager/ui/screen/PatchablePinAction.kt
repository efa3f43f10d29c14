/*
 * A no-argument callback that toggles the pinned state of a patchable item, keyed by its package
 * name.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.AppsViewModel

class PatchablePinAction(
    private val viewModel: AppsViewModel,
    private val item: AppListItem
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        viewModel.togglePinned((item as AppListItem.Patchable).app.packageName)
    }
}
