// The app's own holder owner type, handed to HolderImpl.
package unnamed;

public interface HolderOwner {
}
