// The app's own SDK storage that SdkComponents creates.
package unnamed;

public final class DefaultSdkStorage implements SdkStorage {
}
