// The app's own SDK logger (unidentified) that SdkComponents creates.
package unnamed;

public final class zm implements fz1 {
}
