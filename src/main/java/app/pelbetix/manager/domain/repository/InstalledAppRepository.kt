/*
 * Forwards installed-app queries and deletes to the installed-app DAO, keyed by package name.
 */
package app.pelbetix.manager.domain.repository

import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.apps.installed.InstalledApp

/**
 * Adds no logic of its own; each method returns what the DAO returns.
 */
class InstalledAppRepository(db: AppDatabase) {
    private val dao = db.installedAppDao()

    fun getAll() = dao.getAll()

    suspend fun get(packageName: String) = dao.get(packageName)

    suspend fun getAppliedPatches(packageName: String) = dao.getAppliedPatches(packageName)

    suspend fun getPatchBundles(packageName: String) = dao.getPatchBundles(packageName)

    suspend fun delete(installedApp: InstalledApp) = dao.delete(installedApp)
}
