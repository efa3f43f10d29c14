/*
 * Backs the dashboard. Creating the view model starts two coroutines at once: one loads the
 * bundles and then the downloaders, and the other fetches the announcements and keeps the newest
 * one only if its id is above the stored read id. The remaining methods launch repository calls,
 * or record an announcement as read so it is not offered again.
 */
package app.pelbetix.manager.ui.viewmodel

import android.os.Build
import android.widget.Toast
import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.R
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.DownloaderRepository
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import app.pelbetix.manager.network.Announcement
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.util.PM
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * api and downloaderRepository come through the constructor, and the other dependencies are
 * resolved lazily on first use.
 */
class DashboardViewModel(
    private val api: ManagerAPI,
    private val downloaderRepository: DownloaderRepository
) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val patchBundleRepository: PatchBundleRepository by lazy(PatchBundleRepositoryProvider(this, null, null))
    private val prefs: PreferencesManager by lazy(PreferencesManagerProvider(this, null, null))
    private val pm: PM by lazy(PMProvider(this, null, null))

    /**
     * A getter that returns the repository's flow on each access; the view model holds no copy.
     */
    val sources get() = patchBundleRepository.sources

    /**
     * The newest announcement when it was not read yet.
     */
    var unreadAnnouncement by mutableStateOf<Announcement?>(null)
        /**
         * Only this class changes it: it is set when the fetch finishes and cleared by
         * markUnreadAnnouncementRead.
         */
        private set

    /**
     * Android 11 loses the patcher's state when the install permission is granted during patching,
     * so it is asked for before.
     */
    val android11BugActive get() = Build.VERSION.SDK_INT == Build.VERSION_CODES.R && !pm.canInstallPackages()

    /**
     * Within the first coroutine, the downloaders load only after the bundles have loaded.
     */
    init {
        viewModelScope.launch {
            patchBundleRepository.load()
            downloaderRepository.load()
        }
        viewModelScope.launch {
            // Any failure from the API turns into an empty list, which leaves the value null. For
            // example, with ids 3 and 5 and a stored read id of 4, announcement 5 is shown; with a
            // stored id of 5, nothing is shown.
            unreadAnnouncement = runCatching { api.getAnnouncements() }.getOrDefault(emptyList())
                .maxByOrNull { it.id }?.takeIf { it.id > prefs.readAnnouncement.get() }
        }
    }

    fun downloadSources() = viewModelScope.launch {
        // A false result from update shows a short failure toast through the Application context.
        if (!patchBundleRepository.update()) Toast.makeText(app, R.string.patches_download_fail, Toast.LENGTH_SHORT).show()
    }

    /**
     * Stores the id of the announcement being shown and then clears it; if none is shown, only the
     * clear happens.
     */
    fun markUnreadAnnouncementRead() {
        unreadAnnouncement?.let { prefs.readAnnouncement.update(it.id) }
        unreadAnnouncement = null
    }

    /**
     * Launched and not awaited; callers get the Job.
     */
    fun createRemoteSource(url: String, autoUpdate: Boolean) = viewModelScope.launch {
        patchBundleRepository.createRemote(url, autoUpdate)
    }
}
