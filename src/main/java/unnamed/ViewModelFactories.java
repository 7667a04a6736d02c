/*
 * Builds a HolderImpl from the scope, saved state and owner, returned as a StateHolder.
 */
package unnamed;

public abstract class ViewModelFactories {
   public static final StateHolder createHolder(ViewModelScope scope, SavedStateStore savedState, HolderOwner owner) {
      return new HolderImpl(scope, savedState, owner);
   }
}
