// The app's own SDK component set (unidentified): a() starts it, b() storage, c() cache, d() version.
package unnamed;

public interface q34 {
    void a();

    hq2 b();

    ez1 c();

    String d();
}
