// Façade: the SourceFetchResult(ImageSource, mimeType, DataSource) constructor under the name FetchedSource.
package unnamed;

import coil3.decode.DataSource;
import coil3.fetch.SourceFetchResult;

public final class FetchedSource extends FetchResult {
    public FetchedSource(FileSystemHost source, String mimeType, DataSource dataSource) {
        super(new SourceFetchResult(((Sources.Host) source).imageSource, mimeType, dataSource));
    }
}
