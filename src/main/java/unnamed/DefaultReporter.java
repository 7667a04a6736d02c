// Façade: androidx.window core AndroidLogger under the name DefaultReporter.
package unnamed;

import androidx.window.core.AndroidLogger;

public final class DefaultReporter implements Reporter {
    public static final DefaultReporter INSTANCE = new DefaultReporter();

    @Override
    public void debug(String tag, String message) {
        AndroidLogger.INSTANCE.debug(tag, message);
    }
}
