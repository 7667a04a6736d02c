package unnamed;

/**
 * Holds a fixed context. close() passes that context to v92.e with its default arguments.
 */
public final class CoroutineScopeHolder implements AutoCloseable, ww0 {
    public final iw0 context;

    public CoroutineScopeHolder(iw0 context) {
        this.context = context;
    }

    @Override
    public iw0 getCoroutineContext() {
        return this.context;
    }

    @Override
    public void close() {
        v92.e(getCoroutineContext(), null, 1, null);
    }
}
