/*
 * Tests the dashboard using Robolectric's package manager, raw database rows and a local HTTP API.
 * serve writes each path and body under a new temporary folder and starts ApiServer on a free
 * port. It keeps the server in a field so stopServer can stop it after each test, and writes the
 * server's address into the api preference. The tests cover the app list's order, search and
 * pinning across a relaunch, refreshing a remote bundle from its release document, and how
 * announcements are shown and marked read.
 */
package app.pelbetix.manager.ui.screen

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.pelbetix.api.ApiServer
import app.pelbetix.manager.AppTest
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import kotlin.io.path.createParentDirectories
import kotlin.io.path.writeText

class DashboardTest : AppTest() {
    /**
     * Stays null when a test never calls serve, and stopServer then does nothing.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /**
     * Serves [files] from the stand-in API server and points the app at it; returns its address.
     */
    private fun serve(vararg files: Pair<String, String>): String {
        val root = Files.createTempDirectory("api")
        // Creating parent folders lets nested paths such as remote/release.json be written.
        files.forEach { (path, body) -> root.resolve(path).createParentDirectories().writeText(body) }
        val server = ApiServer.start(root, 0).also { server = it }
        // The returned address is also written as the app's api setting, and the refresh test uses
        // it to build a remote source URL.
        return "http://${server.address.hostString}:${server.address.port}".also { get<PreferencesManager>().api.update(it) }
    }

    /**
     * Labels sit on child nodes, so this climbs to the nearest ancestor with a long-click action
     * and runs it. It throws if no ancestor has one.
     */
    private fun longClick(activity: Activity, label: String) {
        var node: SemanticsNode? = node(activity, label)
        while (node != null && SemanticsActions.OnLongClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    @Test
    fun listsFiltersAndPinsApps() {
        listOf("com.example.alpha" to "Alpha", "com.example.zeta" to "Zeta").forEach { (name, label) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = label }
            })
        }
        // A patched app exists only as an installed_app row; no such package is installed.
        get<AppDatabase>().openHelper.writableDatabase.execSQL(
            "INSERT INTO installed_app (current_package_name, original_package_name, version, install_type) VALUES (?, ?, ?, ?)",
            arrayOf("com.example.patched", "com.example.original", "2.0", "DEFAULT")
        )
        get<PreferencesManager>().onboardingCompleted.update(true)
        val rows = listOf("Alpha", "Zeta", "com.example.patched")
        // Keeps just the three row labels, in the order they appear on screen.
        fun order(activity: Activity) = texts(activity).filter { it in rows }

        val controller = launch()
        var activity = controller.get()
        waitUntil { order(activity).size == 3 }
        // The patched app comes before the plain installed apps.
        assertEquals("com.example.patched", order(activity).first())

        // "zet" leaves only Zeta, and clearing the field brings all three rows back.
        setText(activity, "Search apps", "zet")
        waitUntil { order(activity) == listOf("Zeta") }
        setText(activity, "Search apps", "")
        waitUntil { order(activity).size == 3 }

        longClick(activity, "Zeta")
        // The long click pins Zeta, which moves it ahead of the patched app.
        waitUntil { order(activity).first() == "Zeta" }

        // The activity is fully torn down before relaunching, so the pin must be kept outside it.
        controller.pause().stop().destroy()
        activity = launch().get()
        waitUntil { order(activity).size == 3 }
        assertEquals("Zeta", order(activity).first())
    }

    @Test
    fun refreshDownloadsRemoteBundle() {
        // remote/release.json is the remote bundle's release document and points at patches.json.
        // v1/patches is the API's own bundle release, pointing at the same patch file by absolute
        // path.
        val api = serve(
            "remote/release.json" to """{"version": "1.2.0", "created_at": 1700000000000, "download_url": "patches.json"}""",
            "remote/patches.json" to """{"patches": [{"name": "Hide ads", "compatiblePackages": ["com.example.alpha"]}, {"name": "Theme"}]}""",
            "v1/patches" to """{"version": "3.0.0", "created_at": 1700000000000, "download_url": "/remote/patches.json"}"""
        )
        val repository = get<PatchBundleRepository>()
        // Row uid 7 has no version until a refresh fetches its release document.
        runBlocking { get<AppDatabase>().patchBundleDao().upsert(PatchBundleEntity(7, "Remote", null, Source.Remote("$api/remote/release.json"), false)) }
        get<PreferencesManager>().onboardingCompleted.update(true)
        val activity = launch().get()
        // Two sources: the row just added and one more that the repository provides.
        waitUntil { runBlocking { repository.sources.first() }.size == 2 }

        click(activity, "Refresh")
        fun entity() = runBlocking { repository.sources.first() }.single { it.uid == 7 }.entity
        waitUntil { entity().versionHash != null }
        // versionHash takes the release version and releasedAt takes created_at.
        assertEquals("1.2.0" to 1700000000000, entity().versionHash to entity().releasedAt)
        assertEquals(listOf("Hide ads", "Theme"), runBlocking { repository.bundleInfoFlow.first() }[7]!!.patches.map { it.name })

        click(activity, "Patches")
        // Both release versions appear: 1.2.0 for the remote bundle and 3.0.0 for the API bundle.
        waitUntil { "1.2.0" in texts(activity) && "3.0.0" in texts(activity) }
    }

    @Test
    fun dismissingTheAnnouncementMarksItRead() {
        // Of ids 3 and 4, only "Hello" with id 4 is expected on screen; dismissing it stores 4 as
        // read.
        serve("v1/announcements" to """[{"id": 3, "title": "Old news", "content": "Seen"}, {"id": 4, "title": "Hello", "content": "New bundles"}]""")
        get<PreferencesManager>().onboardingCompleted.update(true)
        val activity = launch().get()

        waitUntil { "Hello" in texts(activity) }
        assertFalse("Old news" in texts(activity))
        click(activity, "Dismiss")
        assertEquals(4, get<PreferencesManager>().readAnnouncement.get())
        assertFalse("Hello" in texts(activity))
    }
}
