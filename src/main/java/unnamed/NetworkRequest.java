/*
 * Holds an HTTP request's URL, method, headers and extras as a value object with field-based
 * equals, hashCode and toString; the body is always reported as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {
    public final String url;
    public final String method;
    public final Headers headers;
    public final Extras extras;

    // The request body is not kept; getBody() always returns null.
    public NetworkRequest(String url, String method, Headers headers, RequestBody body, Extras extras) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    public final RequestBody getBody() {
        return null;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "NetworkRequest(url=" + this.url + ", method=" + this.method + ", headers=" + this.headers + ", body=null, extras=" + this.extras + ")";
    }

    @Override
    public int hashCode() {
        // 961 is 31*31, which leaves a zero term for the null body between headers and extras. A
        // null url, method, headers or extras makes this throw NullPointerException.
        return ((this.url.hashCode() * 31 + this.method.hashCode()) * 31 + this.headers.hashCode()) * 961 + this.extras.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkRequest)) {
            return false;
        }
        NetworkRequest networkRequest = (NetworkRequest) other;
        if (!Intrinsics.areEqual(this.url, networkRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.method, networkRequest.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, networkRequest.headers)) {
            return false;
        }
        // The body position compares null with null, which always passes, so requests differ only
        // by url, method, headers or extras.
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extras, networkRequest.extras)) {
            return false;
        }
        return true;
    }
}
