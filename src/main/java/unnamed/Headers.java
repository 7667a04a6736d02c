// Façade: coil3.network.NetworkHeaders (+Builder) under the name Headers.
package unnamed;

import coil3.network.NetworkHeaders;

public final class Headers {
    public final NetworkHeaders headers;

    public Headers(NetworkHeaders headers) {
        this.headers = headers;
    }

    /**
     * Equality, hash and text come from the wrapped NetworkHeaders, so wrappers of equal headers
     * are equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Headers && headers.equals(((Headers) other).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return headers.toString();
    }

    public static final class Builder {
        /**
         * Each Builder creates its own coil builder, so headers added to one Builder never reach
         * another.
         */
        public final NetworkHeaders.Builder builder = new NetworkHeaders.Builder();

        /**
         * Adds to the coil builder and returns this so calls chain; each later build wraps
         * whatever the coil builder holds at that moment.
         */
        public Builder add(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public Headers build() {
            return new Headers(builder.build());
        }
    }
}
