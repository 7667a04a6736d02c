// The app's own SDK storage type, held by SdkComponents.
package unnamed;

public interface SdkStorage {
}
