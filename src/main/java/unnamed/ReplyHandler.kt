package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.content.OutgoingContent

/**
 * Runs the handler on every subject of the request pipeline's Render phase.
 */
public object ReplyHandler : ResultCallback<suspend (Any?, Any) -> OutgoingContent?> {
    override fun onSuccess(client: HttpClient, handler: suspend (Any?, Any) -> OutgoingContent?) {
        client.requestPipeline.intercept(HttpRequestPipeline.Render) { subject ->
            // Pass the replacement produced by the handler on, if there is one.
            val result = handler(context, subject)
            // A null result from the handler sends nothing on.
            if (result != null) {
                proceedWith(result)
            }
        }
    }
}
