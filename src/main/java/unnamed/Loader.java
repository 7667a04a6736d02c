// Façade: kotlin Function0 under the name Loader (load is invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Loader extends Function0<Object> {
    Object load();

    @Override
    default Object invoke() {
        return load();
    }
}
