/*
 * Unchecked exception that keeps the failing server response and folds it into its message
 * together with extra text.
 */
package unnamed;

public class BadResponseException extends IllegalStateException {
    public final transient ServerResponse response;

    public BadResponseException(ServerResponse response, String text) {
        super("Bad response: " + response + ". Text: \"" + text + "\"");
        this.response = response;
    }
}
