package app.pelbetix.manager.domain.manager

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
     * Downloads the newest release of [source] into [file] unless [version] is already there.
     * Returns the release that was downloaded, or null when there was nothing new.
     */
    protected suspend fun downloadLatest(source: Source, version: String?, file: File): Release? {
        val release = api.getRelease(source, default) ?: return null
        if (release.version == version && file.exists()) return null
        http.download(release.downloadUrl, file)
        return release
    }
}
