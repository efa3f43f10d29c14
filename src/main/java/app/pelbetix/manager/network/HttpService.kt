package app.pelbetix.manager.network

import coil.util.ContinuationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Resumes with the response once the call is done; cancelling the coroutine cancels the call.
 */
suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    val callback = ContinuationCallback(0, this, continuation)
    enqueue(callback)
    continuation.invokeOnCancellation { callback(it) }
}

class HttpService(private val client: OkHttpClient) {
    private suspend fun <T> request(url: String, block: (Response) -> T): T {
        val response = client.newCall(Request.Builder().url(url).build()).await()
        return response.use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $url")
            withContext(Dispatchers.IO) { block(it) }
        }
    }

    suspend fun getText(url: String) = request(url) { it.body!!.string() }

    /**
     * Writes the body to [file] through a temporary file, so a failed download keeps the old one.
     */
    suspend fun download(url: String, file: File) = request(url) { response ->
        val tmp = File(file.path + ".tmp")
        file.parentFile?.mkdirs()
        tmp.outputStream().use { response.body!!.byteStream().copyTo(it) }
        if (!tmp.renameTo(file)) throw IOException("Cannot write $file")
    }
}
