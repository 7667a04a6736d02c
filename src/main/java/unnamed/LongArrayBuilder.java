// Façade: Compose's SnapshotIdArrayBuilder under the name LongArrayBuilder (build = toArray).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdArrayBuilder;

public final class LongArrayBuilder {
    private final SnapshotIdArrayBuilder builder;

    /**
     * Seeds Compose's snapshot-id builder with the given array; each add appends an id, and build
     * returns the collected ids as a long array.
     */
    public LongArrayBuilder(long[] array) {
        this.builder = new SnapshotIdArrayBuilder(array);
    }

    public void add(long value) {
        builder.add(value);
    }

    public long[] build() {
        return builder.toArray();
    }
}
