/*
 * Turns an in-memory ByteBuffer into a fetched source. The Factory builds a fetcher around the
 * given buffer. load passes the buffer through ByteBufferSources.asSource and Buffering.buffer,
 * then builds a source from it, the options' file system and a ByteBufferInfo, tagged
 * DataOrigin.MEMORY.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements SourceFetcher {
    public final ByteBuffer buffer;
    public final Options options;

    public ByteBufferFetcher(ByteBuffer buffer, Options options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public Object load(LoadContinuation continuation) {
        return new FetchedSource(Sources.create(Buffering.buffer(ByteBufferSources.asSource(this.buffer)), this.options.getFileSystem(), new ByteBufferInfo(this.buffer)), null, DataOrigin.MEMORY);
    }

    public static final class Factory implements SourceFetcher.Factory {
        @Override
        public SourceFetcher create(Object data, Options options, ViewModelScope viewModelScope) {
            // Data that is not a ByteBuffer fails here with ClassCastException.
            return createFetcher((ByteBuffer) data, options, viewModelScope);
        }

        public SourceFetcher createFetcher(ByteBuffer byteBuffer, Options options, ViewModelScope viewModelScope) {
            return new ByteBufferFetcher(byteBuffer, options);
        }
    }
}
