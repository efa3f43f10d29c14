package app.pelbetix.manager.domain.manager

import android.util.Log
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.network.HttpService
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.network.Release
import java.io.File

/**
 * Keeps the sources of one kind, each downloaded from the API or a remote release document.
 * [default] names the API's own release of that kind.
 */
abstract class SourceManager(private val api: ManagerAPI, private val http: HttpService, private val default: String) {
    /**
     * A row of a source table; uid 0 is the default source of the manager's API.
     */
    interface DatabaseEntity {
        val uid: Int
    }

    /**
     * Downloads the newest release of the source [name] into [file] unless [version] is already
     * there, and hands that release to [save]. Returns false when it failed.
     */
    protected suspend fun downloadLatest(name: String, source: Source, version: String?, file: File, save: suspend (Release) -> Unit) = try {
        api.getRelease(source, default)?.takeUnless { it.version == version && file.exists() }?.let {
            http.download(it.downloadUrl, file)
            save(it)
        }
        true
    } catch (e: Exception) {
        Log.e(javaClass.simpleName, "Failed to update $name", e)
        false
    }
}
