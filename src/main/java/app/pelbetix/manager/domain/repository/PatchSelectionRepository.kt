/*
 * Combines the selection and option DAOs into one store of each package's patch choices and option
 * values.
 */
package app.pelbetix.manager.domain.repository

import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.options.Options
import app.pelbetix.manager.ui.viewmodel.PatchStorageStats

/**
 * The saved patch selections and option values of each app.
 */
class PatchSelectionRepository(db: AppDatabase) {
    private val selectionDao = db.selectionDao()
    private val optionDao = db.optionDao()

    /**
     * Maps each bundle uid to its selected patch names; a bundle whose saved selection is empty
     * maps to an empty set.
     */
    suspend fun getSelection(packageName: String) = selectionDao.getSelectedPatches(packageName)

    /**
     * Replaces only the bundles present in selection, all within one transaction.
     */
    suspend fun updateSelection(packageName: String, selection: Map<Int, Set<String>>) =
        selectionDao.updateSelections(packageName, selection)

    suspend fun getOptions(packageName: String) = optionDao.getOptions(packageName)

    suspend fun updateOptions(packageName: String, options: Options) = optionDao.updateOptions(packageName, options)

    /**
     * Counts the distinct packages that have a selection and all selected patch rows.
     */
    suspend fun getStats() = PatchStorageStats(selectionDao.countPackages(), selectionDao.countSelectedPatches())

    suspend fun resetSelection() = selectionDao.reset()

    suspend fun resetOptions() = optionDao.reset()
}
