// Façade: ktor HttpClient under the name nv1 (p = requestPipeline).
package unnamed

import io.ktor.client.HttpClient

class nv1(val client: HttpClient) {
    fun p() = client.requestPipeline
}
