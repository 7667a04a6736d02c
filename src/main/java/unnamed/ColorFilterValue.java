// Façade: foundation-layout's WindowInsets (PaintParams' fifth value) under the name ColorFilterValue.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

public interface ColorFilterValue extends WindowInsets {
}
