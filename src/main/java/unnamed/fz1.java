// The app's own SDK logger type (unidentified), held by SdkComponents.
package unnamed;

public interface fz1 {
}
