// Stand-in: an unidentified library object under the obfuscated name a02, the source of ThemeColors' two values (a, b).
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
