package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.R
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.PatchSelectionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.io.File
import java.io.IOException
import java.security.KeyStore

/**
 * The signing keystore, imported from and exported to files the user picks, and the reset of the
 * saved patch selections and options.
 */
class ImportExportViewModel(private val patchSelectionRepository: PatchSelectionRepository) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val prefs: PreferencesManager by lazy(PreferencesManagerProvider(this, null, null))

    /**
     * Where the signing code reads the keystore.
     */
    private val keystoreFile get() = File(app.filesDir, "manager.keystore")

    val keystoreAlias get() = prefs.keystoreAlias.flow
    val keystorePass get() = prefs.keystorePass.flow

    var patchStorageStats by mutableStateOf(PatchStorageStats())
        private set

    /**
     * The keystore file chosen for import, waiting for its alias and password.
     */
    var selectedKeystore by mutableStateOf<Uri?>(null)
        private set

    init {
        viewModelScope.launch { patchStorageStats = patchSelectionRepository.getStats() }
    }

    fun startKeystoreImport(uri: Uri) {
        selectedKeystore = uri
    }

    fun cancelKeystoreImport() {
        selectedKeystore = null
    }

    /**
     * Keeps the chosen keystore with [alias] and [pass] only when it opens with [pass] and holds
     * [alias]; otherwise nothing changes.
     */
    fun importKeystore(alias: String, pass: String) = viewModelScope.launch {
        val uri = selectedKeystore ?: return@launch
        selectedKeystore = null
        val message = try {
            val accepted = withContext(Dispatchers.IO) {
                val bytes = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                holdsAlias(bytes, alias, pass).also { if (it) keystoreFile.writeBytes(bytes) }
            }
            if (accepted) {
                prefs.keystoreAlias.update(alias)
                prefs.keystorePass.update(pass)
                R.string.import_keystore_success
            } else {
                R.string.import_keystore_wrong_credentials
            }
        } catch (e: Exception) {
            Log.e("ImportExportViewModel", "Failed to import the keystore", e)
            R.string.failed_to_import_keystore
        }
        toast(message)
    }

    /**
     * A wrong password, like data that is no PKCS12 keystore, makes loading fail with an
     * IOException.
     */
    private fun holdsAlias(bytes: ByteArray, alias: String, pass: String) = try {
        KeyStore.getInstance("PKCS12").apply { load(bytes.inputStream(), pass.toCharArray()) }.containsAlias(alias)
    } catch (_: IOException) {
        false
    }

    /**
     * Whether there is a keystore to export; tells the user when there is none.
     */
    fun canExportKeystore() = keystoreFile.exists().also { if (!it) toast(R.string.export_keystore_unavailable) }

    fun exportKeystore(target: Uri) = viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                app.contentResolver.openOutputStream(target)!!.use { out -> keystoreFile.inputStream().use { it.copyTo(out) } }
            }
        }.onSuccess { toast(R.string.export_keystore_success) }
            .onFailure { Log.e("ImportExportViewModel", "Failed to export the keystore", it) }
    }

    fun resetSelection() = viewModelScope.launch {
        patchSelectionRepository.resetSelection()
        patchStorageStats = patchSelectionRepository.getStats()
        toast(R.string.patch_selection_reset_toast)
    }

    fun resetOptions() = viewModelScope.launch {
        patchSelectionRepository.resetOptions()
        toast(R.string.patch_options_reset_toast)
    }

    private fun toast(message: Int) = Toast.makeText(app, message, Toast.LENGTH_SHORT).show()
}
