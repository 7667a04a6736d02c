/*
 * Checks the library copies through small, independent tests: a sorted long set whose add, remove,
 * union and minus return new sets, read-only views over scatter sets and maps, and coroutine
 * helpers for context switching, cancellation, child failure and dispatching. A third test puts a
 * client plugin hook between the caller and a fake engine so that the request body the engine
 * receives can be compared with the one that was set.
 */
package unnamed

import androidx.collection.mutableScatterMapOf
import androidx.collection.mutableScatterSetOf
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.callContext
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.TextContent
import io.ktor.utils.io.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LibraryCopiesTest {
    @Test
    fun longSetAndReadOnlyViews() {
        val set = LongSet.EMPTY.add(3).add(200).add(5) // 200 moves the base up: 3 and 5 go below it
        // toList yields ascending order whatever the insertion order, so 3, 200, 5 comes back as
        // 3, 5, 200.
        assertEquals(listOf(3L, 5L, 200L), set.toList())
        assertTrue(set.contains(5) && set.contains(200))
        assertFalse(set.contains(4) || set.contains(400))
        // first returns the smallest member, here 3.
        assertEquals(3L, set.first(-1))
        assertEquals(listOf(5L, 200L), set.remove(3).toList())
        assertEquals(200L, set.remove(3).remove(5).first(-1))
        // Each add and remove returns a new set and leaves the old one as it was, so set still
        // holds 3 at this point and the union gives 1, 3, 5, 200.
        assertEquals(listOf(1L, 3L, 5L, 200L), LongSet.EMPTY.add(1).union(set).toList())
        // Minus drops only the members that are in the other set: {3, 5, 200} minus {5} leaves {3,
        // 200}.
        assertEquals(listOf(3L, 200L), (set - LongSet.EMPTY.add(5)).toList())

        val names = ReadOnlyHashSet<String>(HashStorage(mutableScatterSetOf("a", "b")))
        assertEquals(setOf("a", "b"), names.toSet())
        assertTrue("a" in names && "c" !in names && names.size == 2)
        val entries = ReadOnlyEntrySet(mutableScatterMapOf("k" to 1))
        assertEquals("k" to 1, entries.single().let { it.key to it.value })
        // Entry membership compares key and value together, so k=2 is absent even though key k is
        // present.
        assertTrue(mapOf("k" to 1).entries.single() in entries && mapOf("k" to 2).entries.single() !in entries)
    }

    @Test
    fun coroutineHelpers() = runBlocking(CoroutineName("caller")) {
        var seen = ""
        // The collector runs the lambda under its own context, so the name seen is emit, not the
        // caller's name.
        StateCollector({ seen = "$it@" + currentCoroutineContext()[CoroutineName]?.name }, CoroutineName("emit")).emit(1)
        assertEquals("1@emit", seen)

        val job = Job()
        // Closing the holder cancels the job it was given.
        CoroutineScopeHolder(job).close()
        assertTrue(job.isCancelled)

        val policy = NonFatalPolicy(null)
        // The handler absorbs the child's failure so that join returns, and the test then checks
        // that the policy context was not cancelled by it.
        CoroutineScope(policy + CoroutineExceptionHandler { _, _ -> }).launch { error("child fails") }.join()
        assertTrue(policy.isActive)

        withContext(DefaultDispatchers.defaultDispatcher()) {
            assertTrue(Thread.currentThread().name.startsWith("DefaultDispatcher-worker"))
        }
    }

    @Test
    fun renderHookReplacesBody() = runBlocking {
        // The fake engine keeps the text of a TextContent body and answers every call with an
        // empty 200 response.
        val engine = object : HttpClientEngineBase("test") {
            var sent: Any? = null
            override val config = HttpClientEngineConfig()

            @OptIn(InternalAPI::class)
            override suspend fun execute(data: HttpRequestData): HttpResponseData {
                sent = (data.body as? TextContent)?.text
                return HttpResponseData(HttpStatusCode.OK, GMTDate(), Headers.Empty, HttpProtocolVersion.HTTP_1_1, ByteReadChannel.Empty, callContext())
            }
        }
        val plugin = createClientPlugin("reply") {
            // The hook returns a replacement only for body y; returning null lets the body through
            // unchanged, which is why z reaches the engine as sent.
            on(ReplyHandler) { _, body -> if (body == "y") TextContent("x", ContentType.Text.Plain) else null }
        }
        val client = HttpClient(engine) { install(plugin) }
        client.post("http://host/") { setBody("y") }
        assertEquals("x", engine.sent)
        client.post("http://host/") { setBody("z") }
        assertEquals("z", engine.sent)
    }
}
