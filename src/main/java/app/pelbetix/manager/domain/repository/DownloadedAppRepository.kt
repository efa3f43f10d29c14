/*
 * Reads downloaded apps and deletes them together with each app's directory.
 */
package app.pelbetix.manager.domain.repository

import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadedAppRepository(db: AppDatabase) {
    private val dao = db.downloadedAppDao()

    fun getAll() = dao.getAllApps()

    /**
     * Removes the rows and the files they point to.
     */
    suspend fun delete(downloadedApps: Collection<DownloadedApp>) {
        dao.delete(downloadedApps)
        // The rows are deleted first, and then the directories are removed on the IO dispatcher,
        // since deleteRecursively blocks on file operations.
        withContext(Dispatchers.IO) { downloadedApps.forEach { it.directory.deleteRecursively() } }
    }
}
