// The app's own SDK storage (unidentified) that SdkComponents creates.
package unnamed;

public final class mz2 implements hq2 {
}
