// Façade: kotlin Function3 under the obfuscated name qo1 (a = invoke).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface qo1 extends Function3<Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return a(p1, p2, p3);
    }
}
