/*
 * Wraps WorkManager to start and cancel one-time jobs by a unique name.
 */
package app.pelbetix.manager.domain.worker

import android.app.Application
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class WorkerRepository(app: Application) {
    val workManager = WorkManager.getInstance(app)

    /**
     * Starts [worker] as the only work of that [name], replacing one that runs.
     */
    fun launch(name: String, worker: Class<out ListenableWorker>, input: Data) =
        OneTimeWorkRequest.Builder(worker).setInputData(input).build().also {
            // REPLACE cancels any pending or running work under that name before enqueuing this
            // request, and the request's id is returned so the job can be tracked.
            workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, it)
        }.id

    fun cancel(name: String) = workManager.cancelUniqueWork(name)
}
