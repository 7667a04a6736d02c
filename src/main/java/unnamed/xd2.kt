// Façade: the web layer's logger under the name xd2.d; f logs a lazy message at Debug.
package unnamed

class xd2 private constructor() {
    fun f(message: () -> String) = Logger.log(LogLevel.Debug, message = message)

    companion object {
        val d = xd2()
    }
}
