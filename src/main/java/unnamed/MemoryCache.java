/*
 * Caches values per key in a plain HashMap, calling the loader only when the map holds no non-null
 * value for that key.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MemoryCache extends Cache {
    public final Map cache = new HashMap();

    @Override
    public Map getCache() {
        return this.cache;
    }

    @Override
    public Object getOrPut(Key key, Loader loader) {
        key.getClass();
        loader.getClass();
        Object object = getCache().get(key);
        if (object != null) {
            return object;
        }
        Object created = loader.load();
        Object previous = getCache().put(key, created);
        if (previous != null) {
            created = previous;
        }
        // A null loader result throws NullPointerException here, after it has been stored.
        created.getClass();
        return created;
    }
}
