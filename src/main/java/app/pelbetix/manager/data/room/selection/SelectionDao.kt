package app.pelbetix.manager.data.room.selection

import app.pelbetix.manager.data.room.AppDatabase

interface SelectionDao {
    /**
     * The selected patch names of [packageName], by bundle uid. A bundle with a selection that
     * holds no patch maps to an empty set.
     */
    suspend fun getSelectedPatches(packageName: String): Map<Int, Set<String>>

    suspend fun getSelectionId(bundle: Int, packageName: String): Int?

    suspend fun createSelection(selection: PatchSelection)

    suspend fun clearSelection(selection: Int)

    suspend fun selectPatches(patches: List<SelectedPatch>)

    /**
     * Replaces the selection of each bundle in [selections] for [packageName]; other bundles keep
     * theirs.
     */
    suspend fun updateSelections(packageName: String, selections: Map<Int, Set<String>>) {
        selections.forEach { (bundle, patches) ->
            val selection = getSelectionId(bundle, packageName)
                ?: PatchSelection(AppDatabase.generateUid(), bundle, packageName).also { createSelection(it) }.uid
            clearSelection(selection)
            selectPatches(patches.map { SelectedPatch(selection, it) })
        }
    }

    suspend fun countPackages(): Int

    suspend fun countSelectedPatches(): Int

    suspend fun reset()
}
