/*
 * Declares the Room database. Six abstract accessors return the DAOs, whose implementations Room
 * generates, and the companion supplies random uids.
 */
package app.pelbetix.manager.data.room

import androidx.room.RoomDatabase
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedAppDao
import app.pelbetix.manager.data.room.apps.installed.InstalledAppDao
import app.pelbetix.manager.data.room.bundles.PatchBundleDao
import app.pelbetix.manager.data.room.downloader.DownloaderDao
import app.pelbetix.manager.data.room.options.OptionDao
import app.pelbetix.manager.data.room.selection.SelectionDao

/**
 * Schema version 5 with ten tables; Room.databaseBuilder finds the generated AppDatabase_Impl by
 * name.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun patchBundleDao(): PatchBundleDao
    abstract fun selectionDao(): SelectionDao
    abstract fun downloadedAppDao(): DownloadedAppDao
    abstract fun installedAppDao(): InstalledAppDao
    abstract fun optionDao(): OptionDao
    abstract fun downloaderDao(): DownloaderDao

    companion object {
        /**
         * Draws one value from the whole Int range. OptionDao.updateOptions uses it as the uid of
         * a new option group.
         */
        fun generateUid() = kotlin.random.Random.nextInt()
    }
}
