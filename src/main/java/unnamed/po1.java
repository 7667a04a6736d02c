// Façade: kotlin Function2 under the obfuscated name po1 (s = invoke).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface po1 extends Function2 {
    Object s(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return s(p1, p2);
    }
}
