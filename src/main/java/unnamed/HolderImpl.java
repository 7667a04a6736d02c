// The app's own StateHolder: keeps the scope, saved state and owner it is built with.
package unnamed;

public final class HolderImpl implements StateHolder {
    public final ViewModelScope scope;
    public final SavedStateStore savedState;
    public final HolderOwner owner;

    public HolderImpl(ViewModelScope scope, SavedStateStore savedState, HolderOwner owner) {
        this.scope = scope;
        this.savedState = savedState;
        this.owner = owner;
    }
}
