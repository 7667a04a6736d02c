// The key type of Cache entries (compared as the map compares it).
package unnamed;

public class Key {
}
