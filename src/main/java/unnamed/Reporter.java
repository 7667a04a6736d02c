// Façade: androidx.window core Logger under the name Reporter.
package unnamed;

import androidx.window.core.Logger;

public interface Reporter extends Logger {
}
