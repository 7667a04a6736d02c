/*
 * Runs plain unit checks under Robolectric on helpers used for image loading: domain punycode,
 * path parsing and resolving, SVG decoding and sample-size arithmetic, a ByteBuffer fetcher, a
 * memory cache, network request values and fetcher types. All tests share one application context
 * and one default ImageLoader, and options(size) wraps a target size into coil Options with
 * Scale.FIT for the factories and fetchers. No test depends on another's state, so they can run in
 * any order.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.decode.ByteBufferMetadata
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult
import coil3.size.Scale
import coil3.size.Size
import java.io.InputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoilOkioCopiesTest {
    /**
     * One context and one default loader are shared by every factory and fetcher call below.
     */
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val loader = ImageLoader.Builder(context).build()
    /**
     * Scale is fixed to FIT; only the target size changes between calls.
     */
    private fun options(size: Size) = coil3.request.Options(context, size, Scale.FIT)

    @Test
    fun punycodeEncodesAndDecodesLabelByLabel() {
        // Each dot-separated label is handled separately, so the plain "example" label passes
        // through unchanged.
        assertEquals("xn--bcher-kva.example", PunycodeCodec.INSTANCE.encodeDomain("bücher.example"))
        assertEquals("bücher.example", PunycodeCodec.INSTANCE.decodeDomain("xn--bcher-kva.example"))
        // An empty domain encodes to an empty string rather than failing.
        assertEquals("", PunycodeCodec.INSTANCE.encodeDomain(""))
        // A label that is not valid punycode makes decoding return null instead of throwing.
        assertNull(PunycodeCodec.INSTANCE.decodeDomain("example.xn--bcher-kv!"))
    }

    @Test
    fun okioPathsResolveAndNormalise() {
        val base = OkioPaths.parse("/base/dir", false)
        assertEquals("/base/dir/child/a", OkioPaths.resolve(base, OkioPaths.parse("child/./a", false), false).bytes().utf8())
        // With true, ".." is collapsed against the base: /base/dir plus ../x gives /base/x.
        assertEquals("/base/x", OkioPaths.resolve(base, OkioPaths.parse("../x", false), true).bytes().utf8())
        assertEquals("/a/c", OkioPaths.parse("/a/./b/../c", true).bytes().utf8())
        // Leading ".." segments have nothing before them to cancel, so they are kept.
        assertEquals("../../a", OkioPaths.parse("../../a", true).bytes().utf8())
        // In "a/bc/d" the last '/' sits at index 4.
        assertEquals(4, OkioPaths.lastIndexOfSeparator(OkioPaths.parse("a/bc/d", false)))
    }

    @Test
    fun svgFactoryAndSampleSizing() {
        val factory = SvgDecoder.Factory(false, false, false, 7, null)
        fun result(text: String, mime: String?) =
            SourceFetchResult(ImageSource(Buffer().writeUtf8(text), FileSystem.SYSTEM), mime, DataSource.MEMORY)
        val svg = """<svg xmlns="http://www.w3.org/2000/svg" width="100" height="50"><rect width="100" height="50"/></svg>"""
        // A declared SVG MIME type is enough: the factory accepts a source whose bytes are not SVG
        // at all.
        assertNotNull(factory.create(result("not read", "image/svg+xml"), options(Size.ORIGINAL), loader))
        // A PNG MIME type with PNG bytes gets no SVG decoder.
        assertNull(factory.create(result("\u0089PNG", "image/png"), options(Size.ORIGINAL), loader))
        // With no MIME type the factory looks at the content and accepts the SVG markup.
        val decoder = factory.create(result(svg, null), options(Size(400, 400)), loader)!!
        val image = runBlocking { decoder.decode() }!!.image
        // A 100 by 50 SVG fitted into 400 by 400 scales by 4, giving 400 by 200 and keeping its
        // aspect ratio.
        assertEquals(400 to 200, image.width to image.height)

        // Width ratio is 4000/1000 = 4 and height ratio 3000/1000 = 3; FILL expects 2 while FIT
        // expects 4.
        assertEquals(2, SampleSizing.calculateInSampleSize(4000, 3000, 1000, 1000, ScaleMode.FILL))
        assertEquals(4, SampleSizing.calculateInSampleSize(4000, 3000, 1000, 1000, ScaleMode.FIT))
        // A zero target width divides by zero in integer arithmetic.
        assertThrows(ArithmeticException::class.java) { SampleSizing.calculateInSampleSize(1, 1, 0, 1, ScaleMode.FIT) }
        val noMax = ImageSize(Size.ORIGINAL)
        val maxWidth150 = ImageSize(Size(150, coil3.size.Dimension.Undefined))
        // FIT takes the smaller of 100/200 = 0.5 and 100/100 = 1, so 0.5.
        assertEquals(0.5, SampleSizing.computeScale(200.0, 100.0, 100.0, 100.0, ScaleMode.FIT, noMax), 0.0)
        // FILL would take the larger ratio, 1, but the maximum width of 150 caps it at 150/200 =
        // 0.75.
        assertEquals(0.75, SampleSizing.computeScale(200.0, 100.0, 100.0, 100.0, ScaleMode.FILL, maxWidth150), 0.0)
        val packed = SampleSizing.packDimensions(10, 10, ImageSize(Size(400, 300)), ScaleMode.FIT, maxWidth150)
        // Two ints are packed into one value and read back with PackedInts: width capped at 150,
        // height 300.
        assertEquals(150 to 300, PackedInts.first(packed) to PackedInts.second(packed))
    }

    @Test
    fun byteBufferFetcherCacheRequestAndTypes() {
        val buffer = ByteBuffer.wrap("hello".toByteArray())
        val fetched = runBlocking { ByteBufferFetcher.Factory().create(buffer, options(Size.ORIGINAL), loader)!!.fetch() } as SourceFetchResult
        // A ByteBuffer fetch is from memory and carries no MIME type.
        assertEquals(DataSource.MEMORY to null, fetched.dataSource to fetched.mimeType)
        assertEquals("hello", fetched.source.source().readUtf8())
        // The metadata keeps the very buffer passed in, compared here with equals.
        assertEquals(buffer, (fetched.source.metadata as ByteBufferMetadata).byteBuffer)

        val cache = MemoryCache()
        val key = Key()
        assertEquals("a", cache.getOrPut(key) { "a" })
        // The second call finds the cached "a" and does not use its lambda.
        assertEquals("a", cache.getOrPut(key) { "b" })
        // A fresh Key misses, so its lambda runs, and a null result throws.
        assertThrows(NullPointerException::class.java) { cache.getOrPut(Key()) { null } }

        val headers = Headers.Builder().add("Accept", "image/*").build()
        val extras = Extras(coil3.Extras.EMPTY)
        val request = NetworkRequest("https://x/a.svg", "GET", headers, null, extras)
        // Equality is by value: headers built separately with the same entry compare equal.
        assertEquals(request, NetworkRequest("https://x/a.svg", "GET", Headers.Builder().add("Accept", "image/*").build(), null, extras))
        assertEquals(request.hashCode(), NetworkRequest("https://x/a.svg", "GET", headers, null, extras).hashCode())
        // Changing only the method breaks equality.
        assertNotEquals(request, NetworkRequest("https://x/a.svg", "POST", headers, null, extras))
        assertEquals("NetworkRequest(url=https://x/a.svg, method=GET, headers=$headers, body=null, extras=$extras)", request.toString())

        // The InputStream fetcher supports exactly one type.
        assertEquals(setOf(InputStream::class), InputStreamFetcherTypes.getSupportedTypes())
    }
}
