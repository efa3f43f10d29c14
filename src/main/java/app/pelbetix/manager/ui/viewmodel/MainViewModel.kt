/*
 * Backs the main screen. On start, when manager auto updates are on, it asks the API for an update
 * against the installed version name and decides whether the launch dialog shows. The dialog is
 * hidden by dismissing it, or hidden for good by turning off its preference. Navigation requests
 * pass through a channel read as a flow, so each destination is delivered once to one collector.
 */
package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.network.Release
import app.pelbetix.manager.ui.model.navigation.PatchesSelector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class MainViewModel(private val api: ManagerAPI) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val prefs: PreferencesManager by lazy(PreferencesManagerProvider(this, null, null))
    /**
     * An unbuffered channel: send suspends until the navigation host collects, which is why
     * selectApp sends from a coroutine.
     */
    private val navigationEvents = Channel<Any>()

    /**
     * Destinations that the view model asks the navigation host to open.
     */
    val navigation = navigationEvents.receiveAsFlow()

    val onboardingCompleted get() = prefs.onboardingCompleted.get()

    var availableUpdate by mutableStateOf<Release?>(null)
        private set
    var showUpdateDialog by mutableStateOf(false)
        private set

    init {
        viewModelScope.launch {
            if (prefs.managerAutoUpdates.get()) {
                val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
                // Any failure of the update call leaves availableUpdate null, so no dialog shows.
                availableUpdate = runCatching { api.getManagerUpdate(version) }.getOrNull()
                // The dialog needs both an update and the show-on-launch preference still on.
                showUpdateDialog = availableUpdate != null && prefs.showManagerUpdateDialogOnLaunch.get()
            }
        }
    }

    fun dismissUpdateDialog() {
        showUpdateDialog = false
    }

    fun neverShowUpdateDialog() {
        prefs.showManagerUpdateDialogOnLaunch.update(false)
        showUpdateDialog = false
    }

    /**
     * Chooses the installed app to patch and opens its patch selection.
     */
    fun selectApp(packageName: String) {
        viewModelScope.launch { navigationEvents.send(PatchesSelector(packageName)) }
    }
}
