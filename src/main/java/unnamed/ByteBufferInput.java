package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps a ByteBuffer together with its metadata.
 */

public final class ByteBufferInput implements MetadataCloseable {

    /** Inner buffer. */
    public final ByteBuffer buffer;

    /** Metadata. */
    public final Metadata metadata;

    /**
     * Creates a new ByteBufferInput.
     *
     * @param buffer buffer to wrap
     * @param order size hint for the metadata
     */
    public ByteBufferInput(ByteBuffer buffer, int order) {
        // The buffer is held as given, not copied, so its position and limit stay shared with the
        // caller.
        this.buffer = buffer;
        MetadataBuilder builder = new DefaultMetadataBuilder();
        // Format is always 2; the constructor's order argument only becomes the size hint.
        builder.setFormat(2);
        builder.setSizeHint(order);
        this.metadata = builder.build();
    }

    /**
     * @return ByteBuffer
     */
    public final ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public final Metadata getMetadata() {
        return metadata;
    }

    /**
     * Does nothing; the buffer is neither released nor cleared.
     */
    @Override
    public final void close() {
    }
}
