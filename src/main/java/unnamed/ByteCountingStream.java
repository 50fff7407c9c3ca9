/*
 * Output stream that discards the data written to it and only adds up how many bytes it was given.
 */
package unnamed;

import java.io.OutputStream;
import androidx.annotation.NonNull;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0;

    public final long getByteCount() {
        return byteCount;
    }

    @Override
    public final void write(int b) {
        byteCount++;
    }

    @Override
    public final void write(byte[] buffer) {
        byteCount += buffer.length;
    }

    @Override
    public final void write(@NonNull byte[] buffer, int offset, int length) {
        // Rejects a negative offset or length and any range past the buffer's end. Comparing
        // against buffer.length - offset avoids int overflow in offset + length.
        if ((offset | length) < 0 || offset > buffer.length || buffer.length - offset < length) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += length;
    }
}
