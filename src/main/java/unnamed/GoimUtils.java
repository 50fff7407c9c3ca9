package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Byte helpers of the goim packet: numbers are written and read big-endian.
 */
public final class GoimUtils {

    private GoimUtils() {
    }

    /**
     * The auth token: the lower-case hex MD5 of userId followed by key.
     */
    public static String createToken(String userId, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest((userId + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the low length bytes of value into buffer at offset, most significant first.
     */
    public static void writeNumber(byte[] buffer, long value, int offset, int length) {
        for (int i = length - 1; i >= 0; i--) {
            buffer[offset + i] = (byte) (value & 0xff);
            value >>= 8;
        }
    }

    /**
     * Reads length bytes at offset as an unsigned big-endian number.
     */
    public static long bytesToLong(byte[] buffer, int offset, int length) {
        long value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (buffer[offset + i] & 0xff);
        }
        return value;
    }

    /**
     * The bytes after the 16-byte header, at most length of them.
     */
    public static byte[] extractBody(byte[] packet, int length) {
        int size = Math.max(0, Math.min(length, packet.length - 16));
        byte[] body = new byte[size];
        System.arraycopy(packet, 16, body, 0, size);
        return body;
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
