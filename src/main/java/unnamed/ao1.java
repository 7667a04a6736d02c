// Façade: kotlin Function0 under the obfuscated name ao1 (a = invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ao1 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
