// Façade: kotlin's Reflection under the name uw3 (b = getOrCreateKotlinClass, k = typeOf).
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public final class uw3 {
    public static qd2 b(Class<?> type) {
        return new qd2(Reflection.getOrCreateKotlinClass(real(type)));
    }

    public static ke2 k(Class<?> type) {
        return new ke2(Reflection.typeOf(real(type)));
    }

    // cc5 stands for ktor's TypeInfo, so its class means TypeInfo's.
    private static Class<?> real(Class<?> type) {
        return type == cc5.class ? TypeInfo.class : type;
    }
}
