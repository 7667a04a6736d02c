// Façade: kotlin Function1 under the name lo1, whose Java name for invoke is j.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface lo1 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
