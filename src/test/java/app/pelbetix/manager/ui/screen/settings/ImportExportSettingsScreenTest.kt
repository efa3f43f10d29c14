/*
 * Tests the Import & export settings screen. The keystore test builds a PKCS12 store holding one
 * secret key under alias "signer", protected by password "secret". It answers the Import button's
 * activity request with that file's Uri and fills in the alias and password dialog. A wrong
 * password or a missing alias must show an error toast, leave no kept keystore and leave both
 * preferences empty. The right pair copies the file byte for byte to filesDir and stores both
 * values. The other test seeds two selected patches and checks that resetting empties the
 * selection tables.
 */
package app.pelbetix.manager.ui.screen.settings

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.data.room.bundles.PatchBundleEntity
import app.pelbetix.manager.data.room.sources.Source
import app.pelbetix.manager.domain.manager.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.KeyStore
import javax.crypto.spec.SecretKeySpec

class ImportExportSettingsScreenTest : SettingsTest() {
    @Test
    fun aKeystoreIsKeptOnlyWhenItOpensWithThePasswordAndHoldsTheAlias() {
        val chosen = File(app.cacheDir, "chosen.keystore")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            // The entry and the store share one password, so a single password opens both.
            setEntry("signer", KeyStore.SecretKeyEntry(SecretKeySpec(ByteArray(16), "AES")), KeyStore.PasswordProtection("secret".toCharArray()))
            chosen.outputStream().use { store(it, "secret".toCharArray()) }
        }
        val kept = File(app.filesDir, "manager.keystore")
        val prefs = get<PreferencesManager>()
        val activity = openSettings("Import & export")
        fun import(alias: String, pass: String) {
            click(activity, "Import")
            // Import starts an activity for a result; the test takes that request and answers it
            // with RESULT_OK and the chosen file's Uri.
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
            idle()
            setTextInDialog("Alias", alias)
            setTextInDialog("Password", pass)
            clickInDialog("Import")
        }

        // Each pair gets one thing wrong: a wrong password for the right alias, or the right
        // password for an alias the store lacks.
        listOf("signer" to "wrong", "other" to "secret").forEach { (alias, pass) ->
            ShadowToast.reset()
            import(alias, pass)
            // ShadowToast is reset before each attempt, so this waits for this attempt's toast and
            // not the previous one's.
            waitUntil { ShadowToast.getTextOfLatestToast() == "Wrong keystore alias or password" }
            assertFalse(kept.exists())
            assertEquals("" to "", prefs.keystoreAlias.get() to prefs.keystorePass.get())
        }

        import("signer", "secret")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Keystore imported" }
        assertArrayEquals(chosen.readBytes(), kept.readBytes())
        assertEquals("signer" to "secret", prefs.keystoreAlias.get() to prefs.keystorePass.get())
        // Index 1 picks the second Copy to clipboard button, which copies the password.
        click(activity, "Copy to clipboard", 1)
        assertEquals("secret", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun resettingThePatchSelectionEmptiesTheSelections() {
        val db = get<AppDatabase>()
        runBlocking {
            db.patchBundleDao().upsert(PatchBundleEntity(7, "bundle", null, Source.Local, false))
            // Two patches selected for one package give the "Selected patches: 2" line below.
            db.selectionDao().updateSelections("com.example", mapOf(7 to setOf("a", "b")))
        }
        val activity = openSettings("Import & export")
        waitUntil { "Selected patches: 2" in texts(activity) }

        click(activity, "Reset patch selection")
        clickInDialog("Reset")
        waitUntil { "Selected patches: 0" in texts(activity) }
        // Both the number of packages and the number of selected patches are zero after the reset.
        assertEquals(0 to 0, runBlocking { db.selectionDao().countPackages() to db.selectionDao().countSelectedPatches() })
    }
}
