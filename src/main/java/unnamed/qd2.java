// Façade: kotlin KClass under the name qd2.
package unnamed;

import kotlin.reflect.KClass;

public final class qd2 {
    public final KClass<?> kClass;

    public qd2(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
