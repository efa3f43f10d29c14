/*
 * A no-argument callback that hands a patched item's InstalledApp record to onPatchedClick when
 * invoked.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.data.room.apps.installed.InstalledApp

class PatchedClickAction(
    private val onPatchedClick: (InstalledApp) -> Unit,
    private val item: AppListItem
) : () -> Unit {
    override fun invoke() = click()
    private fun click() {
        // The item must be a Patched, or the cast throws.
        onPatchedClick((item as AppListItem.Patched).app)
    }
}
