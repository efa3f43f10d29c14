package app.pelbetix.manager.network

import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.PreferencesManager
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONArray
import org.json.JSONObject

/**
 * A release as the API describes it: its version, when it was made and where its file is. A
 * relative download URL is resolved against the document's own address.
 */
data class Release(val version: String, val createdAt: Long, val downloadUrl: String)

data class Announcement(val id: Int, val title: String, val content: String)

class ManagerAPI(private val http: HttpService, private val prefs: PreferencesManager) {
    private fun endpoint(path: String) = prefs.api.get().trimEnd('/') + "/v1/" + path

    /**
     * [default] names the API's own release of this kind of source.
     */
    suspend fun getRelease(source: Source, default: String): Release? {
        val url = when (source) {
            is Source.Remote -> source.url
            Source.API -> endpoint(default)
            Source.Local -> return null
        }
        val json = JSONObject(http.getText(url))
        return Release(
            json.getString("version"),
            json.getLong("created_at"),
            url.toHttpUrl().resolve(json.getString("download_url"))!!.toString()
        )
    }

    suspend fun getManagerRelease() = getRelease(Source.API, "manager")!!

    /**
     * The manager's newest release when it is newer than [currentVersion], else null.
     */
    suspend fun getManagerUpdate(currentVersion: String) = getManagerRelease().takeIf { isNewer(it.version, currentVersion) }

    private fun isNewer(version: String, than: String): Boolean {
        val a = version.removePrefix("v").split('.', '-').map { it.toIntOrNull() ?: 0 }
        val b = than.removePrefix("v").split('.', '-').map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
    }

    suspend fun getAnnouncements(): List<Announcement> {
        val json = JSONArray(http.getText(endpoint("announcements")))
        return (0 until json.length()).map { json.getJSONObject(it) }.map {
            Announcement(it.getInt("id"), it.getString("title"), it.getString("content"))
        }
    }
}
