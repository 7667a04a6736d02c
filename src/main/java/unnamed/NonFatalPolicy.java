/*
 * Work handle whose isFatal always answers false, so no failure cause counts as fatal.
 */
package unnamed;

public final class NonFatalPolicy extends WorkHandleImpl {
    public NonFatalPolicy(WorkHandle parent) {
        super(parent);
    }

    @Override
    public boolean isFatal(Throwable cause) {
        return false;
    }
}
