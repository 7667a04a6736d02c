/*
 * Stateless SingletonKind implementation exposed through one shared INSTANCE.
 */
package unnamed;

public final class SharedInstance implements SingletonKind {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
