/*
 * Computes a CRC32 over a zip file's central directory. It scans backward from the end for the
 * end-of-central-directory record and reads the directory's size and offset from it. It then
 * checksums exactly that byte range in 16 KiB reads. computeFileCrc opens the file read-only and
 * closes it even when either step throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipCrcReader {
    public static final int BUFFER_SIZE = 16384;
    public static final int EOCD_MIN_SIZE = 22;
    public static final int EOCD_SIGNATURE = 101010256;

    public static long computeCrc(RandomAccessFile file, EndOfCentralDirectory eocd) throws IOException {
        CRC32 crc = new CRC32();
        // Reads only the directory's recorded size, so a size of 0 yields the CRC of no bytes.
        long remaining = eocd.centralDirectorySize;
        file.seek(eocd.centralDirectoryOffset);
        byte[] buffer = new byte[16384];
        int read = file.read(buffer, 0, (int) Math.min(16384L, remaining));
        // Ends early if the file runs out before the recorded size is read.
        while (read != -1) {
            crc.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }
            read = file.read(buffer, 0, (int) Math.min(16384L, remaining));
        }
        return crc.getValue();
    }

    public static class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile file) throws IOException, ZipException {
        // 22 bytes is the smallest end record, so the scan starts at the last position where one
        // could begin.
        long currentPos = file.length() - EOCD_MIN_SIZE;
        if (currentPos < 0) {
            throw new ZipException("File too short to be a zip file: " + file.length());
        }
        // The window reaches back 65536 bytes, the largest zip comment, and is clamped at the file
        // start.
        long minPosition = currentPos - 65536;
        if (minPosition < 0) {
            minPosition = 0;
        }
        // readInt is big-endian and zip fields are little-endian, so the signature is byte-swapped
        // once for comparison.
        int eocdSignatureBytes = Integer.reverseBytes(EOCD_SIGNATURE);
        do {
            file.seek(currentPos);
            if (file.readInt() == eocdSignatureBytes) {
                // Skips four two-byte disk and entry-count fields to reach the directory size.
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                file.skipBytes(2);
                EndOfCentralDirectory eocd = new EndOfCentralDirectory();
                // Swaps to little-endian and masks to keep the 32-bit value unsigned.
                eocd.centralDirectorySize = 4294967295L & Integer.reverseBytes(file.readInt());
                eocd.centralDirectoryOffset = 4294967295L & Integer.reverseBytes(file.readInt());
                return eocd;
            }
            currentPos--;
        } while (currentPos >= minPosition);
        throw new ZipException("End Of Central Directory signature not found");
    }

    public static long computeFileCrc(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            return computeCrc(raf, findEndOfCentralDirectory(raf));
        } finally {
            raf.close();
        }
    }
}
