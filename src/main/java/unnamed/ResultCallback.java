/*
 * Client hook whose install step only forwards the client and handler to onSuccess, so
 * implementers supply just that callback.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientHook;

public interface ResultCallback<H> extends ClientHook<H> {
    void onSuccess(HttpClient source, H value);

    @Override
    default void install(HttpClient client, H handler) {
        onSuccess(client, handler);
    }
}
