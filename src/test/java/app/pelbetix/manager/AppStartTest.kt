/*
 * Drives a first launch through the onboarding steps, checks the saved preferences, then
 * relaunches to confirm onboarding is skipped. A second test installs a fake app, picks it during
 * onboarding, and checks that onboarding completes and the app's screen opens above the dashboard,
 * so Back returns there.
 */
package app.pelbetix.manager

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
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
        // The Grant step requests exactly one permission, read storage.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        click(activity, "Next")
        // Clicking Patches turns that auto-update setting off, which gives the true, false, true
        // checked below.
        click(activity, "Patches")
        click(activity, "Continue")
        waitUntil { "Apps" in texts(activity) }

        val prefs = get<PreferencesManager>()
        assertTrue(prefs.onboardingCompleted.get())
        assertEquals(listOf(true, false, true), listOf(prefs.managerAutoUpdates, prefs.patchesAutoUpdates, prefs.downloadersAutoUpdates).map { it.get() })

        // A new activity reads the saved flag and opens directly on the dashboard.
        val next = launch().get()
        assertTrue("Apps" in texts(next) && "Pick an app to patch" !in texts(next))
    }

    @Test
    fun pickingAnAppFinishesOnboardingAndOpensItOverTheDashboard() {
        val pkg = "com.example.app"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Example" }
        })
        val activity = launch().get()
        click(activity, "Example")
        // A long idle lets the navigation transition finish before asserting.
        idle(1000)
        assertTrue(get<PreferencesManager>().onboardingCompleted.get())
        // The picked app's screen shows its package name, and the dashboard is no longer in the
        // tree.
        assertTrue(pkg in texts(activity) && "Apps" !in texts(activity))

        click(activity, "Back")
        idle(1000)
        assertTrue("Apps" in texts(activity))
    }
}
