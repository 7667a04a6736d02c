// Stand-in: an unidentified library class under the obfuscated name my5: an ly5 holding one source value.
package unnamed;

public final class my5 implements ly5 {
    public final Object value;

    public my5(Object value) {
        this.value = value;
    }
}
