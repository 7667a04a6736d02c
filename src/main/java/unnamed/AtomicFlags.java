/*
 * Atomically adds bit flags to a shared AtomicInteger only when none of them is already set,
 * retrying the compare-and-set if another thread wins the race.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags {
    public static final int setFlagsIfAbsent(AtomicInteger holder, int newFlags) {
        while (true) {
            int current = holder.get();

            // Any overlap returns 0 without writing. Example: current 0b0101 with newFlags 0b0100
            // gives 0, while newFlags 0b0010 stores and returns 0b0111.
            if ((current & newFlags) != 0) {
                return 0;
            }

            int next = current | newFlags;

            if (holder.compareAndSet(current, next)) {
                return next;
            }
        }
    }
}
