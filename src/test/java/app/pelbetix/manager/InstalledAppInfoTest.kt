package app.pelbetix.manager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.activity.compose.setContent
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.domain.repository.InstalledAppRepository
import app.pelbetix.manager.ui.screen.InstalledAppInfoScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
            execSQL("INSERT INTO installed_app VALUES (?, ?, ?, ?)", arrayOf<Any>(pkg, "com.example", "1.0", "DEFAULT"))
            execSQL("INSERT INTO installed_patch_bundle VALUES (?, ?, ?, ?)", arrayOf<Any>(pkg, 7, "Main bundle", "2"))
            execSQL("INSERT INTO applied_patch VALUES (?, ?, ?)", arrayOf<Any>(pkg, 7, "Patch A"))
            execSQL("INSERT INTO applied_patch VALUES (?, ?, ?)", arrayOf<Any>(pkg, 7, "Patch B"))
        }
        // The dashboard's patched-app row opens this screen; here it is the activity's content.
        val activity = launch().get()
        var back = false
        activity.setContent { InstalledAppInfoScreen(pkg, onBackClick = { back = true }) }
        waitUntil { "Original package name" in texts(activity) }
        assertTrue(texts(activity).containsAll(listOf("Patched app", "1.0", pkg, "com.example", "Default")))

        click(activity, "View applied patches")
        waitUntil { "Main bundle" in dialogTexts() }
        assertTrue(dialogTexts().containsAll(listOf("Patch A", "Patch B")))
        dialogClick("Close")

        click(activity, "Unpatch")
        dialogClick("OK")
        waitUntil { back }
        assertNotNull(shadowOf(app.packageManager.packageInstaller).getLastUninstalledStatusReceiver(pkg))
        runBlocking {
            val repository = get<InstalledAppRepository>()
            assertEquals(null, repository.get(pkg))
            assertTrue(repository.getAppliedPatches(pkg).isEmpty())
        }
    }
}
