// The app's own SDK cache (unidentified) that SdkComponents creates.
package unnamed;

public final class lz2 implements ez1 {
}
