// Façade: kotlin Function2 as the Java composables write a composable block: (composer, changed) -> result.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableBlock extends Function2<Object, Object, Object> {
}
