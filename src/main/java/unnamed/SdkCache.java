// The app's own SDK cache type, held by SdkComponents.
package unnamed;

public interface SdkCache {
}
