// Façade: coil3.Extras under the name Extras.
package unnamed;

public final class Extras {
    public final coil3.Extras extras;

    public Extras(coil3.Extras extras) {
        this.extras = extras;
    }

    /**
     * Equality, hash and text all come from the wrapped coil Extras, so wrappers of equal Extras
     * compare equal and hash alike, as map keys need.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Extras && extras.equals(((Extras) other).extras);
    }

    @Override
    public int hashCode() {
        return extras.hashCode();
    }

    @Override
    public String toString() {
        return extras.toString();
    }
}
