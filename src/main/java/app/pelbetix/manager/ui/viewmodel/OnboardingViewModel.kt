/*
 * Holds what the onboarding screens need: the installed apps sorted by label, the storage
 * permission state, and the writes that save the chosen auto-update settings and mark onboarding
 * done. The permission flag is not observed, so it changes only when refreshPermission is called,
 * for example after the permission request returns.
 */
package app.pelbetix.manager.ui.viewmodel

import android.content.pm.PackageInfo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.pelbetix.manager.data.platform.Filesystem
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.util.PM
import org.koin.core.component.KoinComponent

class OnboardingViewModel : ViewModel(), KoinComponent {
    private val prefs: PreferencesManager by lazy(PreferencesManagerProvider(this, null, null))
    private val fs: Filesystem by lazy(FilesystemProvider(this, null, null))
    val pm: PM by lazy(PMProvider(this, null, null))

    /**
     * Loaded on first use and kept. Apps installed later do not appear until a new view model is
     * created.
     */
    val apps: List<PackageInfo> by lazy { pm.getInstalledPackages().sortedBy { pm.getLabel(it) } }

    val storagePermission get() = fs.storagePermission

    var hasStoragePermission by mutableStateOf(fs.hasStoragePermission())
        private set

    fun refreshPermission() {
        hasStoragePermission = fs.hasStoragePermission()
    }

    suspend fun applyAutoUpdatePrefs(manager: Boolean, patches: Boolean, downloader: Boolean) {
        prefs.managerAutoUpdates.update(manager)
        prefs.patchesAutoUpdates.update(patches)
        prefs.downloadersAutoUpdates.update(downloader)
    }

    suspend fun completeOnboarding() {
        prefs.onboardingCompleted.update(true)
    }
}
