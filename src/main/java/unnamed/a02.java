// Unidentified name a02: the one source of ThemeColors' two colour sets. Nothing in the app reads the sets and
// nothing tells what they hold, so each is an opaque value: a() the icon set, b() the body set.
package unnamed;

public final class a02 {
    public static final a02 a = new a02();

    public Object a() {
        return new Object();
    }

    public Object b() {
        return new Object();
    }
}
