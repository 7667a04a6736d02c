/*
 * Exposes the default task dispatcher by delegating to DispatcherProvider.
 */
package unnamed;

public abstract class DefaultDispatchers {
    public static final TaskDispatcher defaultDispatcher() {
        return DispatcherProvider.defaultDispatcher();
    }
}
