// The one source of ThemeColors' two colour sets. Nothing in the app reads the sets and nothing tells what they hold, so
// each is an opaque value.
package unnamed;

public final class ThemeColorSource {
    public static final ThemeColorSource INSTANCE = new ThemeColorSource();

    public Object iconColors() {
        return new Object();
    }

    public Object bodyColors() {
        return new Object();
    }
}
