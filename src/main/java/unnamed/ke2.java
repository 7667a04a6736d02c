// Façade: kotlin KType under the name ke2.
package unnamed;

import kotlin.reflect.KType;

public final class ke2 {
    public final KType kType;

    public ke2(KType kType) {
        this.kType = kType;
    }
}
