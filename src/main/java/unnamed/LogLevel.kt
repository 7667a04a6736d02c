package unnamed

import co.touchlab.kermit.Severity

/** Kermit's [Severity] levels, in the same order, under the names the tree logs with. */
enum class LogLevel(val severity: Severity) {
    Verbose(Severity.Verbose),
    Debug(Severity.Debug),
    Info(Severity.Info),
    Warn(Severity.Warn),
    Error(Severity.Error),
    Assert(Severity.Assert),
}
