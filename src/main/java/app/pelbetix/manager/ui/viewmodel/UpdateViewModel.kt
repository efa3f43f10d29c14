/*
 * Checks for the newest manager release on start and records a failed check when none comes back.
 * download passes the release's URL and a target file path to a background worker and follows that
 * work's state, so the screen reads downloadState while the work runs. cancel stops the work by
 * its unique name.
 */
package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.workDataOf
import app.pelbetix.manager.domain.worker.ManagerUpdateWorker
import app.pelbetix.manager.domain.worker.WorkerRepository
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.network.Release
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * The manager's newest release and the download of its file, which runs as work.
 */
class UpdateViewModel(private val api: ManagerAPI) : ViewModel(), KoinComponent {
    private val app: Application by lazy(ApplicationProvider(this, null, null))
    private val workerRepository: WorkerRepository by lazy(WorkerRepositoryProvider(this, null, null))
    /**
     * The collector of the current download's state. It is cancelled and replaced on each new
     * download.
     */
    private var observer: Job? = null

    var release by mutableStateOf<Release?>(null)
        private set
    var checkFailed by mutableStateOf(false)
        private set

    /**
     * The state of the last download started here, null before the first.
     */
    var downloadState by mutableStateOf<WorkInfo.State?>(null)
        private set
    /**
     * False before any download, and false once the work ends in success, failure or cancellation.
     */
    val downloading get() = downloadState?.isFinished == false

    val file get() = File(app.filesDir, "manager_update.apk")

    /**
     * False when the connectivity service is unavailable.
     */
    val isNetworkMetered get() = app.getSystemService(ConnectivityManager::class.java)?.isActiveNetworkMetered == true

    init {
        viewModelScope.launch {
            release = runCatching { api.getManagerRelease() }.getOrNull()
            checkFailed = release == null
        }
    }

    fun download() {
        // Without a loaded release there is nothing to download.
        val url = release?.downloadUrl ?: return
        val input = workDataOf(ManagerUpdateWorker.URL to url, ManagerUpdateWorker.FILE to file.path)
        val id = workerRepository.launch(ManagerUpdateWorker.NAME, ManagerUpdateWorker::class.java, input)
        // Cancelling the old collector keeps an earlier work's states from overwriting the new
        // one's.
        observer?.cancel()
        observer = viewModelScope.launch {
            // A null WorkInfo sets the state back to null.
            workerRepository.workManager.getWorkInfoByIdFlow(id).collect { downloadState = it?.state }
        }
    }

    fun cancel() {
        workerRepository.cancel(ManagerUpdateWorker.NAME)
    }
}
