// The app's own SDK storage type (unidentified), held by SdkComponents.
package unnamed;

public interface hq2 {
}
