/*
 * Supplies its data as a list of byte arrays, one per chunk.
 */
package unnamed;

import java.util.List;

public interface ByteChunkSource {
    List<byte[]> getChunks();
}
