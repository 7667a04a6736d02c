package unnamed;

import kotlin.LazyThreadSafetyMode;

/** kotlin's LazyThreadSafetyMode constants the tree uses. */
public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
}
