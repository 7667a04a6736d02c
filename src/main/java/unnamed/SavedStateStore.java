// The app's own saved-state store type, handed to HolderImpl.
package unnamed;

public interface SavedStateStore {
}
