// Façade: ktor OutgoingContent under the name eb3.
package unnamed

typealias eb3 = io.ktor.http.content.OutgoingContent
