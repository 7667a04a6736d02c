// Façade: coil3.decode.DataSource under the name DataOrigin.
package unnamed;

import coil3.decode.DataSource;

public final class DataOrigin {
    public static final DataSource MEMORY = DataSource.MEMORY;
}
