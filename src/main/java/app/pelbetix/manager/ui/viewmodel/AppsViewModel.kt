/*
 * Builds the dashboard's app list by combining three sources: the patched apps from the
 * repository, the pinned package set from preferences, and the filter text. The result is computed
 * on Dispatchers.Default and held as a StateFlow that starts eagerly from an empty list. The
 * installed packages and their labels are read lazily on the first combine and reused after that.
 * togglePinned writes the preference, and its flow then re-emits and reorders the list.
 */
package app.pelbetix.manager.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.InstalledAppRepository
import app.pelbetix.manager.ui.screen.AppListItem
import app.pelbetix.manager.util.PM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.KoinComponent

/**
 * The dashboard's app list: patched apps, then the installed apps that can be patched, pinned
 * ones first, narrowed by the filter text.
 */
class AppsViewModel : ViewModel(), KoinComponent {
    private val pm: PM by lazy(PMProvider(this, null, null))
    private val installedAppRepository: InstalledAppRepository by lazy(InstalledAppRepositoryProvider(this, null, null))
    private val prefs: PreferencesManager by lazy(PreferencesManagerProvider(this, null, null))

    /**
     * The installed apps with their names, read once rather than on every change of the list.
     */
    private val installed by lazy { pm.getInstalledPackages().map { it to pm.getLabel(it) } }

    /**
     * Written only by setFilterText; filterText gives the UI a read-only view of it.
     */
    private val filter = MutableStateFlow("")
    val filterText = filter.asStateFlow()

    /**
     * combine produces nothing until each of the three flows has emitted once, and after that it
     * recomputes on any emission.
     */
    val items = combine(installedAppRepository.getAll(), prefs.pinnedApps.flow, filter) { patched, pinned, text ->
        val patchedNames = patched.map { it.currentPackageName }.toSet()
        // Installed apps whose package name matches a patched app's current package name are
        // dropped, so each such app appears once, as Patched.
        val patchable = installed.filter { (app) -> app.packageName !in patchedNames }.map { (app, label) ->
            AppListItem.Patchable(app, label, app.packageName in pinned)
        }
        (patched.map { AppListItem.Patched(it, it.currentPackageName in pinned) } + patchable).filter {
            // Blank text keeps every item; matching ignores case, and labels are checked only for
            // Patchable items. For example, "cam" keeps com.example.camera. sortedBy is stable, so
            // pinned items move to the front while patched items still come before patchable ones
            // within each group.
            text.isBlank() || it.packageName.contains(text, true) || (it is AppListItem.Patchable && it.label.contains(text, true))
        }.sortedBy { !it.pinned }
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Adds the package if it is absent and removes it if it is present, working from the
     * preference's current value.
     */
    fun togglePinned(packageName: String) {
        val pinned = prefs.pinnedApps.get()
        prefs.pinnedApps.update(if (packageName in pinned) pinned - packageName else pinned + packageName)
    }

    fun setFilterText(text: String) {
        filter.value = text
    }
}
