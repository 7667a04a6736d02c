/*
 * Work handle that can be awaited through a suspend continuation and returns an untyped result.
 */
package unnamed;

public interface SuspendingTask extends WorkHandle {
    Object await(SuspendContinuation continuation);
}
