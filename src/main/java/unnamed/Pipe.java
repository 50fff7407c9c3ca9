/*
 * Connects a writer and a reader through one okio Buffer capped at maxBufferSize. The sink copies
 * bytes in and waits when the buffer is full, while the source takes bytes out and waits when it
 * is empty. Both sides lock on the buffer object and call notifyAll after each change, so a
 * waiting side wakes when the other one writes, reads or closes. Closing the sink lets the source
 * drain what remains and then see end of stream. Closing the source makes further writes fail.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class Pipe {
    /**
     * The upper bound on buffered bytes, which must be at least 1, as checked in the constructor.
     */
    public final long maxBufferSize;
    public final Buffer buffer = new Buffer();
    public boolean sinkClosed;
    public boolean sourceClosed;

    public final Sink sink = new PipeSink();
    public final Source source = new PipeSource();

    public Pipe(long bufferSize) {
        maxBufferSize = bufferSize;
        if (bufferSize < 1L)
            throw new IllegalArgumentException("maxBufferSize < 1: " + bufferSize);
    }

    public final Sink getSink() {
        return sink;
    }



    public final Source getSource() {
        return source;
    }

    public final class PipeSink implements Sink{

        public final Timeout timeout = new Timeout();

        @Override
        public void write(Buffer okioBuffer, long byteCount) throws IOException {

            synchronized (Pipe.this.buffer) {
                if (Pipe.this.sinkClosed)
                    throw new IllegalStateException("closed");
                else {
                    while (byteCount > 0) {
                        if (Pipe.this.sourceClosed)
                            throw new IOException("source is closed");
                        // Writes in chunks that fit the room left. With a maximum of 8, 5 bytes
                        // buffered and 10 to write, it copies 3, waits for the reader to free
                        // space, and loops until all 10 are in. A closed source ends the loop with
                        // an IOException, and waitUntilNotified can throw once this sink's timeout
                        // or deadline passes.
                        long capacity = Pipe.this.maxBufferSize - Pipe.this.buffer.size();
                        if (capacity == 0) {
                            timeout.waitUntilNotified(Pipe.this.buffer);
                        } else {
                            capacity = Math.min(capacity, byteCount);
                            Pipe.this.buffer.write(okioBuffer, capacity);
                            byteCount = byteCount - capacity;
                            Pipe.this.buffer.notifyAll();
                        }
                    }

                }
            }
        }

        @Override
        public void flush() throws IOException {

            // There is nothing to push here. flush only fails if the sink is closed, or if the
            // reader has gone while unread bytes remain.
            synchronized (Pipe.this.buffer) {
                if (Pipe.this.sinkClosed)
                    throw new IllegalStateException("closed");

                else if (Pipe.this.sourceClosed && Pipe.this.buffer.size() > 0) throw new IOException("source is closed");
            }
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void close() throws IOException {

            synchronized (Pipe.this.buffer) {
                // A repeated close does nothing. If the reader is gone and bytes are still
                // buffered, close throws and the sink stays open.
                if (sinkClosed) return;
                if (sourceClosed && buffer.size() > 0) {
                    throw new IOException("source is closed");
                } else {
                    sinkClosed = true;
                    // Wakes a reader blocked on an empty buffer so it can return -1.
                    Pipe.this.buffer.notifyAll();
                }
            }
        }
    }

    public final class PipeSource implements Source{

        public final Timeout timeout = new Timeout();

        @Override
        public long read(Buffer okBuffer, long byteCount) throws IOException {

            synchronized (Pipe.this.buffer) {
                long result;
                if (Pipe.this.sourceClosed) {
                    throw new IllegalStateException("closed");
                } else {
                    while (true) {
                        long size;
                        size = Pipe.this.buffer.size();
                        // Reads at most byteCount from whatever is buffered, possibly less. With 3
                        // bytes buffered and 10 asked, it returns 3 without waiting for more.
                        if (size != 0) {
                            result = Pipe.this.buffer.read(okBuffer, byteCount);
                            Pipe.this.buffer.notifyAll();
                            break;
                        }

                        // End of stream comes only when the buffer is empty and the sink is
                        // closed, so bytes left after close are still delivered first.
                        if (sinkClosed)
                            return -1L;

                        timeout.waitUntilNotified(Pipe.this.buffer);
                    }

                }

                return result;
            }
        }

        @Override
        public Timeout timeout() {
            return timeout;
        }

        @Override
        public void close() throws IOException {
            synchronized (Pipe.this.buffer) {
                // There is no check for an earlier close, so calling it twice is harmless.
                // notifyAll wakes a blocked writer so that it throws instead of waiting.
                sourceClosed = true;
                Pipe.this.buffer.notifyAll();
            }


        }
    }
}
