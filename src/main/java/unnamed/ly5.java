// Unidentified name ly5: the type of ThemeColors' two colour sets.
package unnamed;

public interface ly5 {
}
