// The app's own marker type (unidentified) for SharedInstance.
package unnamed;

public interface SingletonKind {
}
