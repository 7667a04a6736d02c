// Kermit's Severity levels, in the same order, under the names the tree logs with.
package unnamed

import co.touchlab.kermit.Severity

enum class LogLevel(val severity: Severity) {
    Verbose(Severity.Verbose),
    Debug(Severity.Debug),
    Info(Severity.Info),
    Warn(Severity.Warn),
    Error(Severity.Error),
    Assert(Severity.Assert),
}
