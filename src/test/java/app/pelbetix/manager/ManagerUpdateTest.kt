/*
 * Checks the manager's self-update flow against a local HTTP server that serves a release document
 * from a temporary folder. serve writes v1/manager with the given version and starts the server on
 * a free port. It points the api preference at the server, marks onboarding done and turns on
 * automatic manager updates, then runs the test body and stops the server even when the body
 * throws. One test dismisses the update dialog for good and relaunches; the other downloads the
 * update, which fails while manager.apk is absent and succeeds once it is written.
 */
package app.pelbetix.manager

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import app.pelbetix.api.ApiServer
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.ui.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ManagerUpdateTest : AppTest() {
    @get:Rule
    val dir = TemporaryFolder()

    private fun serve(version: String, block: () -> Unit) {
        File(dir.root, "v1").mkdirs()
        // download_url names manager.apk, which is not written here. The server answers 404 for it
        // until a test creates v1/manager.apk, so a download fails until then.
        File(dir.root, "v1/manager").writeText("""{"version": "$version", "created_at": 0, "download_url": "manager.apk"}""")
        // Port 0 lets the system choose a free port; the address read back from the server is what
        // the app is pointed at.
        val server = ApiServer.start(dir.root.toPath(), 0)
        try {
            val prefs = get<PreferencesManager>()
            prefs.api.update("http://" + server.address.hostString + ":" + server.address.port)
            prefs.onboardingCompleted.update(true)
            // All preferences are set before block runs, so the first launch inside block already
            // sees them.
            prefs.managerAutoUpdates.update(true)
            block()
        } finally {
            // Runs in finally so the server is freed even when an assertion in block fails.
            server.stop(0)
        }
    }

    @Test
    fun newerVersionShowsTheDialogUntilNeverShowAgain() = serve("1.2.0") {
        launch()
        waitUntil { "Update available" in dialogTexts() }
        assertTrue("Version 1.2.0 of the manager is out." in dialogTexts())
        clickInDialog("Never show again")
        assertTrue(dialogTexts().isEmpty())

        // Relaunching checks that "Never show again" lasts beyond the first activity.
        val activity = launch().get()
        // Waiting for availableUpdate proves the update check has run, so the empty dialog list
        // below cannot just mean the check had not finished yet.
        waitUntil { activity.getViewModel<MainViewModel>().availableUpdate != null }
        idle()
        assertTrue(dialogTexts().isEmpty())
    }

    @Test
    fun downloadWritesTheUpdateFile() = serve("2.0.0") {
        val activity = launch().get()
        waitUntil { "Update available" in dialogTexts() }
        clickInDialog("Show")
        waitUntil { "New version: 2.0.0" in texts(activity) }

        // Robolectric's network is mobile, so each download asks first; the file is not served yet.
        click(activity, "Download")
        // This click confirms the dialog that the mobile network brings up before each download.
        clickInDialog("Download")
        waitUntil { "Failed to download the update" in texts(activity) }

        // With the file now present, the same two clicks succeed where they failed above.
        File(dir.root, "v1/manager.apk").writeText("update")
        click(activity, "Download")
        clickInDialog("Download")
        waitUntil { "The update is downloaded and ready to install" in texts(activity) }
        // The downloaded bytes land in filesDir as manager_update.apk and must match what the
        // server held.
        assertEquals("update", File(app.filesDir, "manager_update.apk").readText())
    }
}
