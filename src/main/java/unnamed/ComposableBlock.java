package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable block as the Java composables write it: (composer, changed) -> result. */
public interface ComposableBlock extends Function2<Object, Object, Object> {
}
