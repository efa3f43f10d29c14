package app.pelbetix.manager

import android.Manifest
import app.pelbetix.manager.domain.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class AppStartTest : AppTest() {
    @Test
    fun firstRunOnboardsThenOpensTheDashboard() {
        val activity = launch().get()
        screenshot(activity, File("target/screen.png"))
        assertTrue(texts(activity).contains("Pick an app to patch"))

        click(activity, "Next")
        click(activity, "Grant")
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        click(activity, "Next")
        click(activity, "Patches")
        click(activity, "Continue")
        waitUntil { "Apps" in texts(activity) }

        val prefs = get<PreferencesManager>()
        assertTrue(prefs.onboardingCompleted.get())
        assertEquals(listOf(true, false, true), listOf(prefs.managerAutoUpdates, prefs.patchesAutoUpdates, prefs.downloadersAutoUpdates).map { it.get() })
    }
}
