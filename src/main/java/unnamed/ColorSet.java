// The type of ThemeColors' two colour sets.
package unnamed;

public interface ColorSet {
}
