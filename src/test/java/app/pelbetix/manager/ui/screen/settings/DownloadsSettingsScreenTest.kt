/*
 * Tests the Downloads settings screen, reached through openSettings with onboarding skipped. One
 * test stores three downloaded apps, each with a cache folder holding an apk, and selects two by
 * clicking, then deletes them. It checks that both rows and folders are gone while the third
 * stays. The other serves a downloader release document and its apk from a local server and adds
 * the downloader through the dialog, checking the file was downloaded. It then deletes the
 * downloader from the Downloaders page and checks that the default downloader, uid 0, remains.
 */
package app.pelbetix.manager.ui.screen.settings

import app.pelbetix.api.ApiServer
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.DownloaderRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files
import kotlin.io.path.writeText

class DownloadsSettingsScreenTest : SettingsTest() {
    @Test
    fun deletingTheSelectedAppsRemovesTheirRowsAndFolders() {
        val dao = get<AppDatabase>().downloadedAppDao()
        val apps = listOf("com.example.a", "com.example.b", "com.example.kept").map {
            // Each app gets its own folder under cacheDir, so deletion can be checked app by app.
            DownloadedApp(it, "1.0", File(app.cacheDir, it).apply { mkdirs(); resolve("base.apk").writeText("apk") })
        }
        runBlocking { apps.forEach { dao.upsert(it) } }
        val activity = openSettings("Downloads")
        waitUntil { "com.example.kept" in texts(activity) }

        click(activity, "com.example.a")
        click(activity, "com.example.b")
        click(activity, "Delete")
        // A count of 1 means both selected folders are gone and only the kept one is left.
        waitUntil { apps.count { it.directory.exists() } == 1 }

        assertEquals("com.example.kept", runBlocking { dao.getAllApps().first() }.single().packageName)
        assertTrue(apps.last().directory.exists())
    }

    @Test
    fun addingADownloaderDownloadsItAndRemovingItDropsIt() {
        val root = Files.createTempDirectory("api")
        // The relative download_url names the apk written next to the document.
        root.resolve("downloader.json").writeText("""{"version": "1.0", "created_at": 1, "download_url": "downloader.apk"}""")
        root.resolve("downloader.apk").writeText("plugin")
        val server = ApiServer.start(root, 0)
        try {
            val address = "http://" + server.address.hostString + ":" + server.address.port
            get<PreferencesManager>().api.update(address)
            val dao = get<AppDatabase>().downloaderDao()
            val repository = get<DownloaderRepository>()
            val activity = openSettings("Downloads")

            click(activity, "Add downloader")
            setTextInDialog("Release document URL", "$address/downloader.json")
            clickInDialog("Add")
            // versionHash is set to the release version once the download has finished.
            waitUntil { runBlocking { dao.all() }.any { it.versionHash == "1.0" } }
            // uid 0 is the default downloader, so the only other row is the one just added.
            val added = runBlocking { dao.all() }.single { it.uid != 0 }
            assertEquals("plugin", repository.file(added).readText())

            click(activity, "Downloaders")
            waitUntil { "1.0" in texts(activity) }
            click(activity, "Delete")
            waitUntil { !repository.file(added).exists() }
            assertTrue(runBlocking { dao.all() }.none { it.uid == added.uid })
            assertTrue(runBlocking { dao.all() }.any { it.uid == 0 })

            click(activity, "Back")
            // After Back the Downloads page with its Add downloader entry is shown again.
            idle(1000)
            assertTrue("Add downloader" in texts(activity))
        } finally {
            server.stop(0)
        }
    }
}
