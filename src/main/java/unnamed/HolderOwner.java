// The app's own holder owner type (unidentified), handed to HolderImpl.
package unnamed;

public interface HolderOwner {
}
