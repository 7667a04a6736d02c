// Façade: androidx.collection ScatterMap under the name za4 (a = metadata, b = keys, c = values, e = size and get, h = isEmpty).
package unnamed;

import androidx.collection.ScatterMap;

public final class za4<K, V> {
    private final ScatterMap<K, V> map;

    public za4(ScatterMap<K, V> map) {
        this.map = map;
    }

    public long[] getA() {
        return map.metadata;
    }

    public Object[] getB() {
        return map.keys;
    }

    public Object[] getC() {
        return map.values;
    }

    public int getE() {
        return map.getSize();
    }

    public V e(K key) {
        return map.get(key);
    }

    public boolean h() {
        return map.isEmpty();
    }
}
