package unnamed;

/** An `_apis_` gate: hands a request to its handler, which replies later; active when enabled and a handler is set. */
public interface CallbackApi<R> {
    int $stable = 0;

    boolean isEnabled();

    ResourceRequest<R, ?> handler();

    default boolean isActive() {
        return isEnabled() && handler() != null;
    }
}
