package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin Function1) whose Java name for invoke is deliver. */
public interface ResourceRequest<P, R> extends Function1<P, R> {
    R deliver(P value);

    @Override
    default R invoke(P value) {
        return deliver(value);
    }
}
