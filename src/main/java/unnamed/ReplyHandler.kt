package unnamed

/**
 * Runs the handler on every value that l delivers for sx1.g.b().
 */
public object ReplyHandler : ResultCallback<suspend (Any?, Any) -> eb3?> {
    override fun onSuccess(client: nv1, handler: suspend (Any?, Any) -> eb3?) {
        client.p().l(sx1.g.b()) { subject ->
            // Pass the replacement produced by the handler on, if there is one.
            val result = handler(b(), subject)
            // A null result from the handler sends nothing on.
            if (result != null) {
                f(result)
            }
        }
    }
}
