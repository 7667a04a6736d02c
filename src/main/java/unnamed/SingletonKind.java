// The app's own marker type for SharedInstance.
package unnamed;

public interface SingletonKind {
}
