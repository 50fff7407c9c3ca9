package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Timeout;

/**
 * Provides a stream of bytes through the {@linkplain #read read()} method.
 */
public interface StreamSource extends Closeable {
    /**
     * Reads up to {@code byteCount} bytes from this source into {@code sink} and returns a count.
     */
    long read(okio.Buffer sink, long byteCount) throws IOException;

    /**
     * Closes this source.
     */
    @Override
    void close() throws IOException;

    /**
     * Returns the timeout for this source.
     */
    Timeout timeout();
}
