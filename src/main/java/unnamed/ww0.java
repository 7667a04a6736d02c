// Façade: kotlinx CoroutineScope under the name ww0.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ww0 extends CoroutineScope {
}
