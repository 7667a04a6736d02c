// Façade: coil3.size.Dimension (+Pixels) under the name Dimension.
package unnamed;

public class Dimension {
    public final coil3.size.Dimension dimension;

    Dimension(coil3.size.Dimension dimension) {
        this.dimension = dimension;
    }

    static Dimension of(coil3.size.Dimension dimension) {
        // Picks the subclass from the wrapped value, so callers can test for Dimension.Pixels and
        // reach getPx; any other coil dimension becomes a plain Dimension.
        return dimension instanceof coil3.size.Dimension.Pixels ? new Pixels(dimension) : new Dimension(dimension);
    }

    public static final class Pixels extends Dimension {
        Pixels(coil3.size.Dimension dimension) {
            super(dimension);
        }

        public int getPx() {
            // The cast holds for instances made by of, which builds Pixels only around coil
            // Pixels.
            return ((coil3.size.Dimension.Pixels) dimension).getPx();
        }
    }
}
