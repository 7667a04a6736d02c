// Façade: kotlin Function4 under the name ContentLambda1 (a = invoke).
package unnamed;

import kotlin.jvm.functions.Function4;

public interface ContentLambda1 extends Function4<Object, Object, Object, Object, Object> {
    Object a(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return a(p1, p2, p3, p4);
    }
}
