// Façade: Compose ui's Placeable and Placeable.PlacementScope under the names ImageLayout uses.
package unnamed;

public final class Placeable {
    public final androidx.compose.ui.layout.Placeable placeable;

    public Placeable(androidx.compose.ui.layout.Placeable placeable) {
        this.placeable = placeable;
    }

    /**
     * Position of the alignment line as Compose's Placeable[line] reports it for this measured
     * child.
     */
    public int get(ImageAlignment alignment) {
        return placeable.get(alignment.line);
    }

    public int getWidth() {
        return placeable.getWidth();
    }

    public int getHeight() {
        return placeable.getHeight();
    }

    public static final class PlacementScope {
        public final androidx.compose.ui.layout.Placeable.PlacementScope scope;

        public PlacementScope(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
            this.scope = scope;
        }

        /** placeRelative$default: mask bit 4 leaves zIndex at its default, 0. */
        public static void placeRelativeWithDefaults(PlacementScope scope, Placeable placeable, int x, int y, float zIndex, int mask, Object marker) {
            // Bit 4 set means zIndex was not given, so 0 is used and other bits are ignored: mask
            // 4 with zIndex 5 places at z 0, mask 0 keeps 5; placeRelative mirrors x in
            // right-to-left layouts.
            scope.scope.placeRelative(placeable.placeable, x, y, (mask & 4) != 0 ? 0f : zIndex);
        }
    }
}
