/*
 * Checks JSON decoding of the runtime response and of the web view settings. id, status and
 * expiresAt are required, and each one missing throws MissingFieldException. The fourth field and
 * every settings field fall back to defaults when absent.
 */
package com.ixralin.commonstudiodomain.thin

import com.ixralin.commonclientdomain.components.web_view.WebViewSettings
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ThinRuntimeResponseTest {
    @Test
    fun decodesWithRequiredFieldsAndDefaults() {
        fun decode(json: String) = Json.decodeFromString(ThinRuntimeResponse.serializer(), json)
        assertEquals(ThinRuntimeResponse("1", ThinRuntimeStatus.EXPIRED, "2030-01-01", "https://app.example"),
            decode("""{"id":"1","status":"EXPIRED","expiresAt":"2030-01-01"}"""))
        // Each string leaves out one required field in turn.
        for (json in listOf("""{"status":"ACTIVE","expiresAt":"x"}""", """{"id":"1","expiresAt":"x"}""", """{"id":"1","status":"ACTIVE"}""")) {
            assertThrows(MissingFieldException::class.java) { decode(json) }
        }
        // An empty object yields the defaults, listed here by position.
        assertEquals(WebViewSettings(null, true, true, false, false, true), Json.decodeFromString(WebViewSettings.serializer(), "{}"))
        assertEquals(WebViewSettings(zoom = false), Json.decodeFromString(WebViewSettings.serializer(), """{"zoom":false}"""))
    }
}
