// Façade: kotlin Function3 (a composable RowScope content, PaintParams' sixth value) under the name ShapeValue.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ShapeValue extends Function3<Object, Object, Object, Object> {
}
