/*
 * Declares the patch_bundles operations: a Flow of all rows, an upsert, and uid-keyed updates of
 * version, auto-update and removal.
 */
package app.pelbetix.manager.data.room.bundles

import kotlinx.coroutines.flow.Flow

interface PatchBundleDao {
    fun getBundlesFlow(): Flow<List<PatchBundleEntity>>

    suspend fun upsert(source: PatchBundleEntity)

    suspend fun updateVersionHash(uid: Int, versionHash: String?, releasedAt: Long?)

    suspend fun setAutoUpdate(uid: Int, value: Boolean)

    suspend fun remove(uid: Int)
}
