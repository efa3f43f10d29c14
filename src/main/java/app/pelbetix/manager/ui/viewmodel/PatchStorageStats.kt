/*
 * Immutable pair of patch selection counts, both zero by default.
 */
package app.pelbetix.manager.ui.viewmodel

data class PatchStorageStats(
    val selectionPackageCount: Int = 0,
    val selectedPatchCount: Int = 0
)
