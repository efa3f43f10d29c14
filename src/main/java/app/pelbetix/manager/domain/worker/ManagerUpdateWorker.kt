/*
 * Runs as a WorkManager job that downloads the file at the input URL to the input path.
 */
package app.pelbetix.manager.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.pelbetix.manager.network.HttpService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.IOException

/**
 * Downloads the manager's update file.
 */
class ManagerUpdateWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {
    private val http: HttpService by inject()

    override suspend fun doWork() = try {
        // Both keys must be present in inputData. An IOException from a failed or unsuccessful
        // download ends in Result.failure.
        http.download(inputData.getString(URL)!!, File(inputData.getString(FILE)!!))
        Result.success()
    } catch (_: IOException) {
        Result.failure()
    }

    companion object {
        /**
         * These are the key names for the unique work and for its input data.
         */
        const val NAME = "manager_update"
        const val URL = "url"
        const val FILE = "file"
    }
}
