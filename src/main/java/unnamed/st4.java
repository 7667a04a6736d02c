// Façade: Compose's State under the name st4.
package unnamed;

import androidx.compose.runtime.State;

public interface st4 extends State<Object> {
}
