// Stands for the changed bits of an argument whose sameness is unknown: 0 lets the callee compare it (no library constant).
package unnamed;

public abstract class ComposableFlags {
    public static final int CHANGED = 0;
}
