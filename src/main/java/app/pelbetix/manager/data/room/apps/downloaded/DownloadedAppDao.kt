/*
 * Declares storage for downloaded app files keyed by package and version. getAllApps returns a
 * Flow, the other calls suspend, and markUsed stamps the current time unless given one.
 */
package app.pelbetix.manager.data.room.apps.downloaded

import kotlinx.coroutines.flow.Flow

interface DownloadedAppDao {
    suspend fun delete(downloadedApps: Collection<DownloadedApp>)

    suspend fun upsert(downloadedApp: DownloadedApp)

    fun getAllApps(): Flow<List<DownloadedApp>>

    suspend fun get(packageName: String, version: String): DownloadedApp?

    suspend fun getAllByPackage(packageName: String): List<DownloadedApp>

    suspend fun getLatestByPackage(packageName: String): DownloadedApp?

    suspend fun markUsed(packageName: String, version: String, newValue: Long = System.currentTimeMillis())
}
