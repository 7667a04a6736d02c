// The app's own SDK logger that SdkComponents creates.
package unnamed;

public final class DefaultSdkLogger implements SdkLogger {
}
