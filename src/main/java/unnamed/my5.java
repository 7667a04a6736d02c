// Unidentified name my5: a colour set (ly5) holding the value it is built from.
package unnamed;

public final class my5 implements ly5 {
    public final Object value;

    public my5(Object value) {
        this.value = value;
    }
}
