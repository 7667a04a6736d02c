// The web-view layer's and CoilImage's logger, on AppLogger.DEFAULT.
package unnamed

object Logger {
    fun log(level: LogLevel, throwable: Throwable? = null, message: () -> String) {
        val logger = AppLogger.DEFAULT
        // The message lambda runs only when the level is at or above the configured minimum, so
        // lower-level messages are never built.
        if (logger.config().minLevel() <= level) logger.log(level, logger.tag(), throwable, message())
    }

    fun debug(tag: String, message: String) = AppLogger.d(tag, message)

    fun error(tag: String, message: String) = AppLogger.e(tag, message)
}
