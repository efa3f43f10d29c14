/*
 * Tests the await extension on OkHttp calls using MockWebServer. The first test checks that await
 * returns the served response, and throws IOException when nothing listens on the port. The second
 * starts await in an undispatched coroutine against a server that never answers, and waits for the
 * request to arrive. It then cancels the coroutine and checks that the OkHttp call was cancelled
 * too. Each test has a 10-second timeout, so a hang fails the test.
 */
package coil.util

import app.pelbetix.manager.network.await
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import java.net.ServerSocket

class ContinuationCallbackTest {
    private val client = OkHttpClient()

    @Test(timeout = 10_000)
    fun awaitResumesWithTheResponseOrTheFailure() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("hello"))
            val response = runBlocking { client.newCall(Request.Builder().url(server.url("/")).build()).await() }
            assertEquals("hello", response.use { it.body!!.string() })
        }
        // The port is bound and at once released, so nothing listens on it when the call is made.
        val port = ServerSocket(0).use { it.localPort }
        assertThrows(IOException::class.java) {
            runBlocking { client.newCall(Request.Builder().url("http://localhost:$port/").build()).await() }
        }
    }

    @Test(timeout = 10_000)
    fun cancellingTheAwaitCancelsTheCall() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
            val call = client.newCall(Request.Builder().url(server.url("/")).build())
            runBlocking {
                // UNDISPATCHED runs the coroutine up to its first suspension right away, so the
                // call is sent before takeRequest is reached.
                val job = launch(start = CoroutineStart.UNDISPATCHED) { call.await() }
                // takeRequest blocks until the request arrives, so the cancel happens while the
                // call is still in flight.
                server.takeRequest()
                job.cancelAndJoin()
            }
            assertTrue(call.isCanceled())
        }
    }
}
