// Façade: Compose's snapshot-id array helpers (SnapshotId_jvmKt) under the name LongArrays.
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotId_jvmKt;

public final class LongArrays {
    public static int binarySearch(long[] array, long value) {
        return SnapshotId_jvmKt.binarySearch(array, value);
    }

    /** withIdRemovedAt: null once the last value is removed. */
    public static long[] removeAt(long[] array, int index) {
        return SnapshotId_jvmKt.withIdRemovedAt(array, index);
    }

    public static long[] insertAt(long[] array, int index, long value) {
        return SnapshotId_jvmKt.withIdInsertedAt(array, index, value);
    }
}
