package unnamed;

import com.elvelor.webview.bridge.response.JsCallResponse;

/** An `_apis_` mapper: handles one decoded payload and answers at once. */
public interface PayloadApi<T> {
    int $stable = 0;

    boolean isEnabled();

    JsCallResponse handle(T payload);
}
