/*
 * Four placement constants stored as plain ints: BOTTOM is 0, START is 1, END is 2 and TOP is 3.
 * placementOf returns its argument unchanged, and the static getters and the matching Companion
 * getters return the same four values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Placement {
    public static final Companion Companion = new Companion(null);
    /**
     * Companion is created before these constants, but its getters read them only through the
     * static methods at call time, so they see the initialized values.
     */
    public static final int BOTTOM = placementOf(0);
    public static final int START = placementOf(1);
    public static final int END = placementOf(2);
    public static final int TOP = placementOf(3);

    public static final int getPlacementBottom() {
        return BOTTOM;
    }

    public static final int getPlacementEnd() {
        return END;
    }

    public static final int getPlacementStart() {
        return START;
    }

    public static final int getPlacementTop() {
        return TOP;
    }

    /**
     * This is an identity mapping: placementOf(2) equals END. Nothing limits the range, so any int
     * is accepted as a placement.
     */
    public static int placementOf(int i) {
        return i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int getPlacementTop() {
            return Placement.getPlacementTop();
        }

        public final int getPlacementStart() {
            return Placement.getPlacementStart();
        }

        public final int getPlacementEnd() {
            return Placement.getPlacementEnd();
        }

        public final int getPlacementBottom() {
            return Placement.getPlacementBottom();
        }
    }
}
