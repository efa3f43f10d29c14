/*
 * Serves both downloads screens. It exposes the downloaded apps, sorted, along with a snapshot set
 * of the selected apps and the downloaders flow from the repository, and asks the repository to
 * refresh the downloaders on creation. Each action launches a repository call; deleteApps clears
 * the selection afterwards, and a failed downloader update shows a toast.
 */
package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp
import app.pelbetix.manager.data.room.downloader.DownloaderEntity
import app.pelbetix.manager.domain.repository.DownloadedAppRepository
import app.pelbetix.manager.domain.repository.DownloaderRepository
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The downloaded apps, of which the selected ones can be deleted, and the downloaders.
 */
class DownloadsViewModel(private val downloaderRepository: DownloaderRepository) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val downloadedAppRepository: DownloadedAppRepository by lazy(DownloadedAppRepositoryProvider(this, null, null))

    /**
     * Sorted by package name, then by version; the versions are compared as strings, so "1.10"
     * sorts before "1.9".
     */
    val downloadedApps = downloadedAppRepository.getAll().map { apps -> apps.sortedWith(compareBy({ it.packageName }, { it.version })) }
    /**
     * Holds the app objects themselves and lasts as long as the view model; deleteApps empties it.
     */
    val appSelection = mutableStateSetOf<DownloadedApp>()

    val downloaders = downloaderRepository.downloaders

    init {
        // Runs once, when the view model is created.
        viewModelScope.launch { downloaderRepository.refresh() }
    }

    fun deleteApps() = viewModelScope.launch {
        // The selection is copied into a list before the suspend call, and cleared only after
        // delete returns.
        downloadedAppRepository.delete(appSelection.toList())
        appSelection.clear()
    }

    fun addDownloader(url: String) = viewModelScope.launch { downloaderRepository.add(url) }

    fun updateDownloader(downloader: DownloaderEntity) = viewModelScope.launch {
        // A false result from update shows a short failure toast.
        if (!downloaderRepository.update(downloader)) Toast.makeText(app, R.string.downloader_update_failed, Toast.LENGTH_SHORT).show()
    }

    fun removeDownloader(downloader: DownloaderEntity) = viewModelScope.launch { downloaderRepository.remove(downloader) }

    fun setAutoUpdate(downloader: DownloaderEntity, value: Boolean) = viewModelScope.launch {
        downloaderRepository.setAutoUpdate(downloader, value)
    }
}
