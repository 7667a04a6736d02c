// The app's own SDK cache that SdkComponents creates.
package unnamed;

public final class DefaultSdkCache implements SdkCache {
}
