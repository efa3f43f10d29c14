/*
 * Manages patch bundles: the DAO's rows, each paired with a JSON file in a private directory and
 * exposed as flows. bundleInfoFlow parses every downloaded file into patch info keyed by bundle
 * uid, and scopedBundleInfoFlow narrows that to one package. load seeds the API's default bundle
 * with uid 0 and updates the ones set to auto-update. update downloads through
 * SourceManager.downloadLatest and stores the new version.
 */
package app.pelbetix.manager.domain.repository

import android.app.Application
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.bundles.PatchBundleSource
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.manager.SourceManager
import app.pelbetix.manager.network.HttpService
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.patcher.patch.PatchBundleInfo
import app.pelbetix.manager.patcher.patch.PatchInfo
import app.pelbetix.patcher.PatchBundleLoader
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File

class PatchBundleRepository(
    private val app: Application,
    db: AppDatabase,
    api: ManagerAPI,
    http: HttpService,
    private val prefs: PreferencesManager
) : SourceManager(api, http, "patches") {
    private val dao = db.patchBundleDao()
    private val dir = app.getDir("patch_bundles", 0)

    /**
     * uid 0 sorts first, and each file path comes from the uid, so the file exists only after a
     * download.
     */
    val sources: Flow<List<PatchBundleSource>> = dao.getBundlesFlow().map { entities ->
        entities.sortedBy { it.uid != 0 }.map { PatchBundleSource(it, File(dir, "${it.uid}.json")) }
    }

    /**
     * The patches of every downloaded bundle, by uid.
     */
    val bundleInfoFlow: Flow<PersistentMap<Int, PatchBundleInfo.Global>> = sources.map { sources ->
        sources.filter { it.file.exists() }.associate {
            // Bundles without a downloaded file are left out, and each emission parses every
            // remaining file again on the IO dispatcher set by flowOn.
            it.uid to PatchBundleInfo.Global(it.uid, it.name, it.entity.versionHash, PatchBundleLoader.load(it.file).map(::PatchInfo))
        }.toPersistentMap()
    }.flowOn(Dispatchers.IO)

    fun scopedBundleInfoFlow(packageName: String) =
        bundleInfoFlow.map { bundles -> bundles.values.map { it.forPackage(packageName) } }

    /**
     * Adds the default bundle of the API on first use, then updates the bundles that update
     * themselves.
     */
    suspend fun load() {
        // Takes only the first emission, which is a snapshot of the rows at call time.
        val entities = sources.first().map { it.entity }
        val default = entities.find { it.uid == 0 } ?: PatchBundleEntity(
            0, app.getString(R.string.patches_name_default), null, Source.API, prefs.patchesAutoUpdates.get()
        ).also { dao.upsert(it) }
        // The default goes last. For example, with rows 0 (auto-update) and 9 (manual), only
        // bundle 0 is downloaded.
        update((entities.filter { it.uid != 0 } + default).filter { it.autoUpdate })
    }

    suspend fun createRemote(url: String, autoUpdate: Boolean) {
        // The URL's host becomes the name, and a malformed URL throws before the row is written.
        val entity = PatchBundleEntity(AppDatabase.generateUid(), url.toHttpUrl().host, null, Source.Remote(url), autoUpdate)
        dao.upsert(entity)
        update(listOf(entity))
    }

    /**
     * Downloads the newest release of each bundle; returns false when one of them failed.
     */
    suspend fun update(entities: List<PatchBundleEntity>? = null): Boolean =
        (entities ?: sources.first().map { it.entity }).map { entity ->
            downloadLatest(entity.name, entity.source, entity.versionHash, File(dir, "${entity.uid}.json")) {
                // Runs only after a newer release was downloaded. Because map visits every entity
                // before all checks the results, one failed bundle does not stop the others.
                dao.updateVersionHash(entity.uid, it.version, it.createdAt)
            }
        }.all { it }

    suspend fun remove(source: PatchBundleSource) {
        dao.remove(source.uid)
        source.file.delete()
    }

    suspend fun setAutoUpdate(source: PatchBundleSource, value: Boolean) = dao.setAutoUpdate(source.uid, value)
}
