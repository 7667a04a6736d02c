// androidx.collection's MapEntry, written small: the real one is package-private.
package unnamed

class MapEntry<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
