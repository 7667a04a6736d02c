// The app's logger: a kermit Logger with the tag-and-message calls the screens and the bridge make.
package unnamed

import co.touchlab.kermit.Logger as KermitLogger

/**
 * Wraps a kermit Logger, and each LogLevel's severity supplies the kermit Severity to log at.
 */
class AppLogger(private val logger: KermitLogger) {
    class Config(private val minSeverity: co.touchlab.kermit.Severity) {
        /**
         * Throws NoSuchElementException when no LogLevel carries this severity.
         */
        fun minLevel(): LogLevel = LogLevel.entries.first { it.severity == minSeverity }
    }

    fun tag(): String = logger.tag

    fun config(): Config = Config(logger.config.minSeverity)

    /**
     * Passes straight through, and the tag argument, not tag(), is the one that gets logged.
     */
    fun log(level: LogLevel, tag: String, throwable: Throwable?, message: String) =
        logger.log(level.severity, tag, throwable, message)

    companion object {
        // Wraps kermit's global Logger. The companion shortcuts all log through it with no
        // throwable, and debug and log are aliases of d and i.
        @JvmField
        val DEFAULT = AppLogger(KermitLogger)

        fun d(tag: String, message: String) = DEFAULT.log(LogLevel.Debug, tag, null, message)

        fun debug(tag: String, message: String) = d(tag, message)

        fun i(tag: String, message: String) = DEFAULT.log(LogLevel.Info, tag, null, message)

        fun log(tag: String, message: String) = i(tag, message)

        fun e(tag: String, message: String) = DEFAULT.log(LogLevel.Error, tag, null, message)
    }
}
