package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument function (kotlin Function0) whose Java name for invoke is load. */
public interface Loader extends Function0<Object> {
    Object load();

    @Override
    default Object invoke() {
        return load();
    }
}
