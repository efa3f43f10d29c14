package app.pelbetix.manager.data.room.downloader

import app.pelbetix.manager.data.room.sources.SourceProperties

interface DownloaderDao {
    /**
     * Drops every downloader but the default one (uid 0) and forgets the default's version, so it
     * is downloaded again.
     */
    suspend fun reset() {
        purgeCustomDownloaders()
        updateVersionHash(0, null)
    }

    suspend fun upsert(source: DownloaderEntity)

    suspend fun all(): List<DownloaderEntity>

    suspend fun getProps(uid: Int): SourceProperties?

    suspend fun updateVersionHash(uid: Int, patches: String?)

    suspend fun purgeCustomDownloaders()

    suspend fun remove(uid: Int)
}
