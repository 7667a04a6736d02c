// Façade: ktor TypeInfo under the name cc5.
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public final class cc5 {
    public final TypeInfo info;

    public cc5(qd2 type, ke2 kotlinType) {
        this.info = new TypeInfo(type.kClass, kotlinType == null ? null : kotlinType.kType);
    }
}
