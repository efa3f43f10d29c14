/*
 * Exercises the Room database directly: schema validation on open, upserts that replace by key in
 * several DAOs, ordering of downloaded apps by last use, and deletes that cascade. Most tests use
 * the AppDatabase from injection. The first closes it after dropping room_master_table and reopens
 * the "manager" file with a fresh builder. The last test writes installed-app rows through raw SQL
 * and checks that removing a parent row also removes the dependent selections, options and applied
 * patches.
 */
package app.pelbetix.manager.data.room

import androidx.room.Room
import app.pelbetix.manager.AppTest
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp
import app.pelbetix.manager.data.room.apps.installed.AppliedPatch
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.data.room.downloader.DownloaderEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.data.room.sources.SourceProperties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class AppDatabaseTest : AppTest() {
    /**
     * Builds a Local bundle with no version and auto update off. Equal arguments give equal
     * entities, which the list assertions rely on.
     */
    private fun bundle(uid: Int, name: String) = PatchBundleEntity(uid, name, null, Source.Local, false)

    @Test
    fun opensWithAValidSchemaAndUpsertsReplaceByKey() = runBlocking {
        val first = get<AppDatabase>()
        // Confirms the injected instance is Room's generated class, so its openHelper reaches the
        // real database file.
        assertTrue(first is AppDatabase_Impl)
        first.openHelper.writableDatabase.execSQL("DROP TABLE room_master_table")
        first.close()
        // Without room_master_table, Room checks every table against onValidateSchema when it opens the file.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "manager").build()
        with(db.downloaderDao()) {
            upsert(DownloaderEntity(0, "default", "v1", Source.API, true))
            upsert(DownloaderEntity(1, "custom", null, Source.Local, false))
            // Same uid 1 as the line above, so this upsert replaces that row rather than adding
            // one; getProps then returns the newer fields, including the trailing 5.
            upsert(DownloaderEntity(1, "custom 2", "v2", Source.Remote("https://example.com/d.json"), false, 5))
            assertEquals(SourceProperties("custom 2", "v2", Source.Remote("https://example.com/d.json"), false, 5), getProps(1))
            reset()
            // After reset only uid 0 is left, with its version cleared from "v1" to null and its
            // other fields kept.
            assertEquals(listOf(DownloaderEntity(0, "default", null, Source.API, true)), all())
        }
        with(db.patchBundleDao()) {
            upsert(bundle(0, "a"))
            upsert(bundle(0, "b"))
            // Two upserts with uid 0 leave one row, holding the later name "b".
            assertEquals(listOf(bundle(0, "b")), getBundlesFlow().first())
        }
        db.close()
    }

    @Test
    fun downloadedAppsOrderByLastUse() = runBlocking {
        with(get<AppDatabase>().downloadedAppDao()) {
            upsert(DownloadedApp("a", "1", File("x"), 100))
            upsert(DownloadedApp("a", "2", File("d2"), 300))
            upsert(DownloadedApp("a", "3", File("d3"), 200))
            upsert(DownloadedApp("b", "1", File("d4"), 400))
            // Same package and version as the first upsert, so this row replaces it: directory x
            // becomes d1 and last use 100 becomes 50. Newest use first gives 2 (300), 3 (200), 1
            // (50); package b is left out.
            upsert(DownloadedApp("a", "1", File("d1"), 50))
            assertEquals(listOf("2", "3", "1"), getAllByPackage("a").map { it.version })
            assertEquals("2", getLatestByPackage("a")?.version)
            // Setting version 1 to 500 makes it the most recent use, so it moves first and becomes
            // the latest.
            markUsed("a", "1", 500)
            assertEquals(listOf("1", "2", "3"), getAllByPackage("a").map { it.version })
            assertEquals(DownloadedApp("a", "1", File("d1"), 500), getLatestByPackage("a"))
        }
    }

    @Test
    fun updatesReplaceEntriesAndDeletesCascade() = runBlocking {
        val db = get<AppDatabase>()
        val sql = db.openHelper.writableDatabase
        db.patchBundleDao().upsert(bundle(1, "one"))
        db.patchBundleDao().upsert(bundle(2, "two"))
        with(db.selectionDao()) {
            updateSelections("pkg", mapOf(1 to setOf("p1", "p2"), 2 to setOf("q")))
            // Only bundles named in the map are replaced: bundle 1 goes from {p1, p2} to {p3},
            // while bundle 2 keeps {q}.
            updateSelections("pkg", mapOf(1 to setOf("p3")))
            assertEquals(mapOf(1 to setOf("p3"), 2 to setOf("q")), getSelectedPatches("pkg"))
        }
        with(db.optionDao()) {
            updateOptions("pkg", mapOf(1 to mapOf("p1" to mapOf("k" to "v")), 2 to mapOf("q" to mapOf("k" to "w"))))
            // Options follow the same rule per bundle: bundle 1's p1 entry gives way to p3, and
            // bundle 2's q option stays.
            updateOptions("pkg", mapOf(1 to mapOf("p3" to mapOf("k2" to "v2"))))
            assertEquals(mapOf(1 to mapOf("p3" to mapOf("k2" to "v2")), 2 to mapOf("q" to mapOf("k" to "w"))), getOptions("pkg"))
        }
        // Removing bundle 1 drops its selections and options with it. Only bundle 2's q is left,
        // which is why each count below is 1.
        db.patchBundleDao().remove(1)
        assertEquals(mapOf(2 to setOf("q")), db.selectionDao().getSelectedPatches("pkg"))
        assertEquals(1, db.selectionDao().countSelectedPatches())
        assertEquals(mapOf(2 to mapOf("q" to mapOf("k" to "w"))), db.optionDao().getOptions("pkg"))
        assertEquals(1L, sql.compileStatement("SELECT COUNT(*) FROM options").simpleQueryForLong())

        // The app has no insert for installed apps, so the rows go in through SQL.
        sql.execSQL("INSERT INTO installed_app VALUES (?, ?, ?, ?)", arrayOf("app", "orig", "1.0", "DEFAULT"))
        sql.execSQL("INSERT INTO applied_patch VALUES (?, ?, ?)", arrayOf<Any>("app", 2, "q"))
        with(db.installedAppDao()) {
            assertEquals(listOf(AppliedPatch("app", 2, "q")), getAppliedPatches("app"))
            // Deleting the installed app also removes its applied_patch rows.
            delete(get("app")!!)
            assertEquals(emptyList<AppliedPatch>(), getAppliedPatches("app"))
        }
    }
}
