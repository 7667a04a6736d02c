// The app's cache contract that MemoryCache fills: a map of entries and getOrPut.
package unnamed;

import java.util.Map;

public abstract class Cache {
    public abstract Map getCache();

    public abstract Object getOrPut(Key key, Loader loader);
}
