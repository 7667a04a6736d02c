// Stand-in: an unidentified library interface under the obfuscated name ly5 (the type of ThemeColors' two values).
package unnamed;

public interface ly5 {
}
