/*
 * Checked exception carrying a message. A null message throws NullPointerException right after
 * super runs.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
        message.getClass();
    }
}
