// Façade: ktor AttributeKey under the name pj.
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;

public final class pj {
    public final AttributeKey<TypeInfo> key;

    public pj(String name, cc5 type) {
        this.key = new AttributeKey<>(name, type.info);
    }
}
