/*
 * Stand-in for the patcher engine, which no registry serves. The real engine loads the patch
 * classes out of a bundle file; this one reads the plainest form of a bundle's patch list, a JSON
 * document:
 *   {"patches": [{"name": "...", "description": "...", "use": true,
 *                 "compatiblePackages": ["com.example"], "options": [{"key": "...", "title": "...", "type": "file"}]}]}
 * A patch without compatiblePackages applies to every app. It patches nothing.
 */
package app.pelbetix.patcher

import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class PatchOption(val key: String, val title: String, val type: String)

class Patch(
    val name: String,
    val description: String?,
    val use: Boolean,
    val compatiblePackages: Set<String>?,
    val options: List<PatchOption>
)

object PatchBundleLoader {
    fun load(file: File): List<Patch> {
        val patches = JSONObject(file.readText()).getJSONArray("patches")
        return patches.objects().map { patch ->
            Patch(
                patch.getString("name"),
                patch.optString("description").ifEmpty { null },
                patch.optBoolean("use", true),
                patch.optJSONArray("compatiblePackages")?.let { list -> (0 until list.length()).map(list::getString).toSet() },
                patch.optJSONArray("options")?.objects().orEmpty().map {
                    PatchOption(it.getString("key"), it.optString("title", it.getString("key")), it.optString("type", "string"))
                }
            )
        }
    }

    private fun JSONArray.objects() = (0 until length()).map(::getJSONObject)
}
