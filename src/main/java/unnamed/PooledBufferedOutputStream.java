/*
 * Buffers writes to a wrapped OutputStream in a byte array borrowed from a ByteArrayPool, and
 * returns the array to the pool once the stream is closed. Bytes collect in buffer, and count
 * marks how many are pending. Every write path flushes as soon as the buffer fills, so count stays
 * below the buffer length between calls. flush and close push pending bytes to the wrapped stream
 * before flushing or closing it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Buffered output stream whose buffer is taken from a pool and handed back on close.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    @NonNull
    public final OutputStream out;
    public ByteArrayPool pool;
    public byte[] buffer;
    public int count;

    public PooledBufferedOutputStream(@NonNull OutputStream out, @NonNull ByteArrayPool pool) {
        // The default asks the pool for a 65536-byte array.
        this(out, pool,65536);
    }

    @VisibleForTesting
    public PooledBufferedOutputStream(@NonNull OutputStream out, ByteArrayPool pool, int size) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.get(size, byte[].class);
    }

    public final void flushBuffer() throws IOException {
        int i = this.count;
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.count = 0;
        }
    }

    public final void flushIfFull() throws IOException {
        if (this.count == this.buffer.length) {
            flushBuffer();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        release();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        this.out.flush();
    }

    /**
     * Nulling buffer makes a second release do nothing, so the array goes back to the pool at most
     * once.
     */
    public final void release() {
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.pool.put(bArr);
            this.buffer = null;
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        byte[] bArr = this.buffer;
        int i = this.count;
        this.count = i + 1;
        bArr[i] = (byte) oneByte;
        flushIfFull();
    }

    @Override
    public void write(@NonNull byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(@NonNull byte[] bytes, int offset, int length) throws IOException {
        // Copies in chunks that fit the free space and flushes each full buffer. With an 8-byte
        // buffer holding 5 bytes, a 10-byte write copies 3 bytes, flushes all 8, then copies the
        // remaining 7.
        int remaining = 0;
        do {
            int remaining2 = length - remaining;
            int offsetIntoDestinationArray = offset + remaining;
            int i2 = this.count;
            // Large writes on an empty buffer go straight to the underlying stream
            if (i2 == 0 && remaining2 >= this.buffer.length) {
                this.out.write(bytes, offsetIntoDestinationArray, remaining2);
                return;
            } else {
                int numBytesToCopy = Math.min(remaining2, this.buffer.length - i2);
                System.arraycopy(bytes, offsetIntoDestinationArray, this.buffer, this.count, numBytesToCopy);
                this.count += numBytesToCopy;
                remaining += numBytesToCopy;
                flushIfFull();
            }
        } while (remaining < length);
    }
}
