package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.api.ClientHook;

public interface ResultCallback<H> extends ClientHook<H> {
    /**
     * Receives the source and the produced value on success.
     */
    void onSuccess(nv1 source, H value);

    @Override
    default void install(HttpClient client, H handler) {
        onSuccess(new nv1(client), handler);
    }
}
