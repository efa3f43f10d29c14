/*
 * Seeds the database with one patched app, its bundle and two applied patches, and installs the
 * same package in the fake package manager. It then opens the app from the dashboard, checks the
 * info screen and the applied-patches dialog, and unpatches. Finally it replays the installer's
 * pending-user-action status and checks that the confirmation activity starts and the stored rows
 * are gone.
 */
package app.pelbetix.manager

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.net.Uri
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.domain.repository.InstalledAppRepository
import app.pelbetix.manager.domain.manager.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InstalledAppInfoTest : AppTest() {
    private val pkg = "com.example.patched"

    @Test
    fun unpatchRemovesTheAppAndItsAppliedPatches() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Patched app" }
        })
        get<AppDatabase>().openHelper.writableDatabase.apply {
            // Raw inserts take values in table column order. "DEFAULT" is the stored install type,
            // which the screen shows as Default.
            execSQL("INSERT INTO installed_app VALUES (?, ?, ?, ?)", arrayOf<Any>(pkg, "com.example", "1.0", "DEFAULT"))
            // Bundle uid 7 links both applied patches to "Main bundle", the name the dialog groups
            // them under.
            execSQL("INSERT INTO installed_patch_bundle VALUES (?, ?, ?, ?)", arrayOf<Any>(pkg, 7, "Main bundle", "2"))
            execSQL("INSERT INTO applied_patch VALUES (?, ?, ?)", arrayOf<Any>(pkg, 7, "Patch A"))
            execSQL("INSERT INTO applied_patch VALUES (?, ?, ?)", arrayOf<Any>(pkg, 7, "Patch B"))
        }
        // Marking onboarding done makes the launch open on the dashboard.
        get<PreferencesManager>().onboardingCompleted.update(true)
        val activity = launch().get()
        waitUntil { pkg in texts(activity) }
        click(activity, pkg)
        waitUntil { "Original package name" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("Patched app", "1.0", pkg, "com.example", "Default")))

        click(activity, "View applied patches")
        waitUntil { "Main bundle" in dialogTexts() }
        assertTrue(dialogTexts().containsAll(listOf("Patch A", "Patch B")))
        clickInDialog("Close")

        click(activity, "Unpatch")
        clickInDialog("OK")
        // Returning to the dashboard shows that unpatch finished and called onDone.
        waitUntil { "Apps" in texts(activity) && "Unpatch" !in texts(activity) }
        // The shadow keeps the status sender that PM.uninstallPackage passed to the installer.
        val status = shadowOf(app.packageManager.packageInstaller).getLastUninstalledStatusReceiver(pkg)
        // The installer asks the user to confirm: the app opens the confirmation it hands back.
        status.sendIntent(app, 0, Intent()
            .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
            .putExtra(Intent.EXTRA_INTENT, Intent(Intent.ACTION_DELETE, Uri.parse("package:$pkg"))), null, null)
        idle()
        // The receiver started the confirmation intent carried in EXTRA_INTENT.
        assertEquals(Intent.ACTION_DELETE, shadowOf(app).nextStartedActivity?.action)
        runBlocking {
            val repository = get<InstalledAppRepository>()
            assertEquals(null, repository.get(pkg))
            // The applied patches are gone along with the app's row.
            assertTrue(repository.getAppliedPatches(pkg).isEmpty())
        }
    }
}
