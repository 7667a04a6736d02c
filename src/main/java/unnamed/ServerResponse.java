// Façade: ktor HttpResponse under the name ServerResponse.
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class ServerResponse {
    public final HttpResponse response;

    public ServerResponse(HttpResponse response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
