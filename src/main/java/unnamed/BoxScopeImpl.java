// Façade: foundation-layout's BoxScopeInstance under the name BoxScopeImpl (nothing reads it).
package unnamed;

public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }
}
