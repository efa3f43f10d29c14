/*
 * Manages downloader plug-ins: their rows in the downloader table, their APK files in a private
 * directory, and a StateFlow of the rows that refresh reloads after each change. load seeds the
 * API's default downloader with uid 0 and then updates the ones set to auto-update. update
 * downloads through SourceManager.downloadLatest and records the new version.
 */
package app.pelbetix.manager.domain.repository

import android.app.Application
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.downloader.DownloaderEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.manager.SourceManager
import app.pelbetix.manager.network.HttpService
import app.pelbetix.manager.network.ManagerAPI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

/**
 * The downloaders, plug-ins that fetch the apps to patch.
 */
class DownloaderRepository(
    private val app: Application,
    db: AppDatabase,
    api: ManagerAPI,
    http: HttpService,
    private val prefs: PreferencesManager
) : SourceManager(api, http, "downloaders") {
    private val dao = db.downloaderDao()
    private val dir = app.getDir("downloaders", 0)
    private val state = MutableStateFlow<List<DownloaderEntity>>(emptyList())
    val downloaders = state.asStateFlow()

    /**
     * Each APK is named by its uid, so uid 7 gives 7.apk.
     */
    fun file(entity: DownloaderEntity) = File(dir, "${entity.uid}.apk")

    suspend fun refresh() {
        // sortedBy on uid != 0 puts false first, so the default downloader leads and the stable
        // sort keeps the others in DAO order.
        state.value = dao.all().sortedBy { it.uid != 0 }
    }

    /**
     * Adds the default downloader of the API on first use, then updates the downloaders that
     * update themselves.
     */
    suspend fun load() {
        if (dao.getProps(0) == null) {
            // The default's auto-update flag starts from the downloadersAutoUpdates preference.
            dao.upsert(DownloaderEntity(0, app.getString(R.string.downloaders), null, Source.API, prefs.downloadersAutoUpdates.get()))
        }
        refresh()
        state.value.filter { it.autoUpdate }.forEach { update(it) }
    }

    suspend fun add(url: String) {
        // The URL's host becomes the name; toHttpUrl throws IllegalArgumentException for a
        // malformed URL before anything is stored.
        val entity = DownloaderEntity(AppDatabase.generateUid(), url.toHttpUrl().host, null, Source.Remote(url), false)
        dao.upsert(entity)
        update(entity)
    }

    /**
     * Downloads the newest release of the downloader; returns false when that failed.
     */
    suspend fun update(entity: DownloaderEntity) = downloadLatest(entity.name, entity.source, entity.versionHash, file(entity)) {
        // Only a newly downloaded release reaches this save, which stores its version and time.
        // refresh then runs whatever the result, and the boolean passes through unchanged.
        dao.upsert(entity.copy(versionHash = it.version, releasedAt = it.createdAt))
    }.also { refresh() }

    suspend fun setAutoUpdate(entity: DownloaderEntity, value: Boolean) {
        dao.upsert(entity.copy(autoUpdate = value))
        refresh()
    }

    suspend fun remove(entity: DownloaderEntity) {
        dao.remove(entity.uid)
        file(entity).delete()
        refresh()
    }
}
