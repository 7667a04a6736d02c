// The app's own SDK cache type (unidentified), held by SdkComponents.
package unnamed;

public interface ez1 {
}
