// The app's own saved-state store type (unidentified), handed to HolderImpl.
package unnamed;

public interface SavedStateStore {
}
