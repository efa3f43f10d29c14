/*
 * Drives the patch bundle screens through the running activity, using bundles stored as the
 * repository stores them: a JSON file named after the uid plus a Local database row. openSelector
 * marks onboarding done, launches, and calls selectApp with PACKAGE on MainViewModel, so the patch
 * selection opens without the app picker. The tests check the bundle information page and deleting
 * a bundle, and that a toggled patch is saved and shown again after reopening. They also check
 * that the delete dialog clears one bundle's patches or all of them, and that a file option's
 * picker browses external storage and saves the chosen path as an option.
 */
package app.pelbetix.manager.ui

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.core.view.children
import app.pelbetix.manager.AppTest
import app.pelbetix.manager.MainActivity
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.ui.viewmodel.MainViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.shadows.ShadowDialog
import java.io.File

class BundlesTest : AppTest() {
    /**
     * A getter, so each access asks the container again rather than keeping one instance.
     */
    private val db get() = get<AppDatabase>()

    /**
     * Stores a downloaded bundle the way the repository keeps one: its file, then its row.
     */
    private fun addBundle(name: String, patches: String): Int {
        // The same uid names both the file and the row, so the two stay matched.
        val uid = AppDatabase.generateUid()
        // patches is pasted into the JSON as is, so callers pass a JSON array text.
        File(app.getDir("patch_bundles", 0), "$uid.json").writeText("""{"patches": $patches}""")
        runBlocking { db.patchBundleDao().upsert(PatchBundleEntity(uid, name, "1.2", Source.Local, false)) }
        return uid
    }

    /**
     * Starts on the dashboard and opens the patch selection of [PACKAGE] as picking the app does.
     */
    private fun openSelector(): MainActivity {
        get<PreferencesManager>().onboardingCompleted.update(true)
        return launch().get().also { it.getViewModel<MainViewModel>().selectApp(PACKAGE) }
    }

    /**
     * The text node carries no toggle state, so this climbs to the nearest ancestor that does. It
     * returns null if none has one.
     */
    private fun toggleState(activity: MainActivity, label: String): ToggleableState? {
        var node: SemanticsNode? = node(activity, label)
        while (node != null && SemanticsProperties.ToggleableState !in node.config) node = node.parent
        return node?.config?.get(SemanticsProperties.ToggleableState)
    }

    @Test
    fun bundleInformationListsItsPatchesAndDeletesTheBundle() {
        val uid = addBundle("Test bundle", """[{"name": "Alpha", "description": "First"}, {"name": "Beta"}]""")
        get<PreferencesManager>().onboardingCompleted.update(true)
        val activity = launch().get()
        click(activity, "Patches")
        waitUntil { "Test bundle" in texts(activity) }
        click(activity, "Test bundle")
        idle(1000)
        // "1.2" is the version written by addBundle, and "local" matches its Local source.
        assertTrue(texts(activity).containsAll(listOf("1.2", "local", "Auto update")))

        click(activity, "Patches")
        waitUntil { "Alpha" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("First", "Beta")))

        click(activity, "Delete")
        waitUntil { "Test bundle" !in texts(activity) }
        // The row itself is gone from the database, not just the entry on screen.
        assertTrue(runBlocking { db.patchBundleDao().getBundlesFlow().first() }.none { it.uid == uid })
    }

    @Test
    fun toggledPatchIsKeptWhenTheSelectorReopens() {
        // "use": false makes Beta start deselected, hence "1 of 2 selected".
        val uid = addBundle("Test bundle", """[{"name": "Alpha"}, {"name": "Beta", "use": false}]""")
        val activity = openSelector()
        waitUntil { "1 of 2 selected" in texts(activity) }

        click(activity, "Beta")
        // The toggle is saved at once: the stored selection for this bundle now holds both
        // patches.
        waitUntil { runBlocking { db.selectionDao().getSelectedPatches(PACKAGE) } == mapOf(uid to setOf("Alpha", "Beta")) }
        click(activity, "Back")
        // Selecting the app again reopens the selector, which must show the saved selection rather
        // than the bundle's defaults.
        activity.getViewModel<MainViewModel>().selectApp(PACKAGE)
        waitUntil { "2 of 2 selected" in texts(activity) }
        assertEquals(ToggleableState.On, toggleState(activity, "Beta"))
    }

    @Test
    fun scopeDialogDeselectsOneBundleOrAll() {
        addBundle("First bundle", """[{"name": "Alpha"}]""")
        addBundle("Second bundle", """[{"name": "Beta"}]""")
        val activity = openSelector()
        // Each bundle shows its own "1 of 1 selected" line, so two matches are expected.
        waitUntil { texts(activity).count { it == "1 of 1 selected" } == 2 }

        // The index is the position of "Second bundle" among the bundle names on screen. For
        // example, it is 1 when that bundle is listed second, which picks the Delete button
        // belonging to it.
        click(activity, "Delete", texts(activity).filter { it == "First bundle" || it == "Second bundle" }.indexOf("Second bundle"))
        clickInDialog("This bundle's patches")
        // Only Beta, the second bundle's patch, is turned off.
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), listOf("Alpha", "Beta").map { toggleState(activity, it) })

        // Without an index the first Delete is used, and "All patches" clears every bundle
        // regardless of which one it belongs to.
        click(activity, "Delete")
        clickInDialog("All patches")
        assertEquals(listOf(ToggleableState.Off, ToggleableState.Off), listOf("Alpha", "Beta").map { toggleState(activity, it) })
    }

    @Test
    fun pathSelectorListsAFolderAndReturnsTheChosenFile() {
        // The option of type "file" is what makes clicking it open the path picker.
        val uid = addBundle("Test bundle", """[{"name": "Alpha", "options": [{"key": "input", "title": "Input file", "type": "file"}]}]""")
        val root = Environment.getExternalStorageDirectory()
        File(root, "docs/inner").mkdirs()
        File(root, "docs/b.txt").writeText("")
        File(root, "a.txt").writeText("")
        val activity = openSelector()
        waitUntil { "Input file" in texts(activity) }

        click(activity, "Input file")
        waitUntil { "docs" in dialogTexts() }
        // At the storage root the picker shows folders, then files, each under a heading, then
        // Close and the current path. It has no "Parent folder" entry, unlike the subfolder below.
        assertEquals(listOf("Directories", "docs", "Files", "a.txt", "Close", root.path), dialogTexts())
        clickInDialog("docs")
        waitUntil { "b.txt" in dialogTexts() }
        // Only the first five entries are compared; the rest of the listing is not checked here.
        assertEquals(listOf("Parent folder", "Directories", "inner", "Files", "b.txt"), dialogTexts().take(5))

        clickInDialog("b.txt")
        val path = File(root, "docs/b.txt").path
        waitUntil { path in texts(activity) }
        // The path is stored under the bundle uid, then the patch name, then the option key.
        waitUntil { runBlocking { db.optionDao().getOptions(PACKAGE) } == mapOf(uid to mapOf("Alpha" to mapOf("input" to path))) }
    }

    private companion object {
        const val PACKAGE = "com.example.app"
    }
}
