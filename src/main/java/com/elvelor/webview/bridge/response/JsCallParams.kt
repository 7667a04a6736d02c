package com.elvelor.webview.bridge.response

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.WireSerializer

/** The params of an `_apis_` call: `{"action": ..., "payload": {...}}`. Its serializer is a [unnamed.Deserializer]. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = JsCallParamsSerializer::class)
data class JsCallParams<T>(val action: T, val payload: JsonObject? = null)

class JsCallParamsSerializer<T>(action: KSerializer<T>) : WireSerializer<JsCallParams<T>>(JsCallParams.generatedSerializer(action))

/** The reply the page gets for an `_apis_` call; the page reads status, message and params. */
@Serializable
data class JsCallResponse(val status: Boolean, val message: String = "", val params: JsonObject? = null) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
