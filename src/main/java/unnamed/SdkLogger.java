// The app's own SDK logger type, held by SdkComponents.
package unnamed;

public interface SdkLogger {
}
