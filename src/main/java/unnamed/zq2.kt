// androidx.collection's MapEntry under the name zq2, written small: the real one is package-private.
package unnamed

class zq2<K, V>(override val key: K, override val value: V) : Map.Entry<K, V>
