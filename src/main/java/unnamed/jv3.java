// Façade: the Compose runtime's updateChangedFlags under the obfuscated name jv3.
package unnamed;

public abstract class jv3 {
    public static int a(int flags) {
        return ChangedFlags.updateChangedFlags(flags);
    }
}
