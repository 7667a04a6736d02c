// Façade: kotlin Function1 under the name ResourceRequest (deliver is invoke).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ResourceRequest<P, R> extends Function1<P, R> {
    R deliver(P value);

    @Override
    default R invoke(P value) {
        return deliver(value);
    }
}
