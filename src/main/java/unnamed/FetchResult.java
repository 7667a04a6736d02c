// Façade: coil3.fetch.SourceFetchResult under the name FetchResult.
package unnamed;

import coil3.fetch.SourceFetchResult;

public class FetchResult {
    public final SourceFetchResult result;

    public FetchResult(SourceFetchResult result) {
        this.result = result;
    }

    public FileSystemHost getSource() {
        return new Sources.Host(result.getSource());
    }

    public String getMimeType() {
        return result.getMimeType();
    }

    /** Hands coil its own SourceFetchResult; any other value as it is. */
    static Object real(Object value) {
        return value instanceof FetchResult ? ((FetchResult) value).result : value;
    }
}
