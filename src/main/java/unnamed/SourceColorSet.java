// A colour set holding the value it is built from.
package unnamed;

public final class SourceColorSet implements ColorSet {
    public final Object value;

    public SourceColorSet(Object value) {
        this.value = value;
    }
}
