/*
 * Declares reads of installed apps with their applied patches and bundles, plus deletion. getAll
 * is a Flow and the rest suspend.
 */
package app.pelbetix.manager.data.room.apps.installed

import kotlinx.coroutines.flow.Flow

interface InstalledAppDao {
    fun getAll(): Flow<List<InstalledApp>>

    suspend fun get(packageName: String): InstalledApp?

    suspend fun getAppliedPatches(packageName: String): List<AppliedPatch>

    suspend fun getPatchBundles(packageName: String): List<InstalledPatchBundle>

    suspend fun delete(installedApp: InstalledApp)
}
