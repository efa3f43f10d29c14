/*
 * Loads one patched app for its info screen. Init reads the stored row from the repository and,
 * when the package manager still reports the package, its icon and label. showAppliedPatches and
 * hideAppliedPatches fill and clear the map that the applied-patches dialog reads. unpatch removes
 * the app through the root installer or the package installer, then deletes the row. Every value
 * the screen shows sits in Compose state, so the screen recomposes as each coroutine writes it.
 */
package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.apps.installed.InstallType
import app.pelbetix.manager.data.room.apps.installed.InstalledApp
import app.pelbetix.manager.domain.installer.RootInstaller
import app.pelbetix.manager.domain.repository.InstalledAppRepository
import app.pelbetix.manager.util.PM
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * A patched app as `installed_app` keeps it, its applied patches and its removal.
 */
class InstalledAppInfoViewModel(val packageName: String) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val pm: PM by lazy(PMProvider(this, null, null))
    private val rootInstaller: RootInstaller by lazy(RootInstallerProvider(this, null, null))
    private val repository: InstalledAppRepository by lazy(InstalledAppRepositoryProvider(this, null, null))

    var installedApp by mutableStateOf<InstalledApp?>(null)
        private set
    var icon by mutableStateOf<ImageBitmap?>(null)
        private set
    /**
     * The label starts as the package name. It stays that way when the package is not installed,
     * since getPackageInfo then returns null and the let block is skipped.
     */
    var label by mutableStateOf(packageName)
        private set

    /**
     * The applied patch names by the name of their bundle, null until asked for.
     */
    var appliedPatches by mutableStateOf<Map<String, List<String>>?>(null)
        private set

    init {
        viewModelScope.launch {
            installedApp = repository.get(packageName)
            pm.getPackageInfo(packageName)?.let {
                icon = pm.getIcon(it)
                label = pm.getLabel(it)
            }
        }
    }

    fun showAppliedPatches() = viewModelScope.launch {
        // Maps each bundle uid to that bundle's name for this app, so patches can be grouped under
        // a readable name.
        val bundles = repository.getPatchBundles(packageName).associate { it.bundleUid to it.bundleName }
        // A patch whose bundle uid has no stored name is grouped under the uid as text. For
        // example, uid 7 named "Main bundle" with two patches gives {"Main bundle": ["Patch A",
        // "Patch B"]}.
        appliedPatches = repository.getAppliedPatches(packageName).groupBy({ bundles[it.bundle] ?: it.bundle.toString() }, { it.patchName })
    }

    fun hideAppliedPatches() {
        appliedPatches = null
    }

    /**
     * Removes the patched app, unmounting it for a mounted install, then forgets it and calls
     * [onDone]. A failed removal keeps the app's row.
     */
    fun unpatch(onDone: () -> Unit) = viewModelScope.launch {
        // Does nothing while init has not loaded the row yet, or when no row exists.
        val installed = installedApp ?: return@launch
        try {
            // Both paths use currentPackageName, not packageName.
            if (installed.installType == InstallType.MOUNT) rootInstaller.uninstall(installed.currentPackageName)
            else pm.uninstallPackage(installed.currentPackageName)
        } catch (_: Exception) {
            Toast.makeText(app, R.string.uninstall_app_fail, Toast.LENGTH_SHORT).show()
            return@launch
        }
        // Reached only when the removal call returns without throwing. pm.uninstallPackage only
        // starts the request, so the row is deleted before the user confirms.
        repository.delete(installed)
        onDone()
    }
}
