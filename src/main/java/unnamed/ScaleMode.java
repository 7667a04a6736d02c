// Façade: coil3.size.Scale under the name ScaleMode (a Java enum, since SampleSizing switches on it).
package unnamed;

public enum ScaleMode {
    FILL,
    FIT
}
