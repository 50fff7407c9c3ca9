/*
 * Okio source wrapper that feeds every byte read through it into a MessageDigest or a keyed Mac.
 * Exactly one of the two is set, and the constructor chosen decides which one; the static
 * factories fix the algorithm name. read delegates to the wrapped source and then hashes only the
 * bytes that call just appended to the sink. hash() finishes the computation, which also resets
 * the engine.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;
import okio.Source;

/**
 * A source that uses a {@link MessageDigest} or a {@link Mac} to calculate the message signature as
 * it is consumed.
 */
public final class HashingSource extends ForwardingSource {

    public final MessageDigest digest;
    public final Mac mac;

    public HashingSource(Source source, String algorithm) {
        super(source);
        try {
            this.digest = MessageDigest.getInstance(algorithm);
            this.mac = null;
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name becomes an AssertionError instead of a checked exception.
            throw new AssertionError();
        }
    }

    public HashingSource(Source source, ByteString key, String algorithm) {
        super(source);
        try {
            mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
            digest = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        } catch (InvalidKeyException e) {
            // A key that the Mac rejects surfaces as IllegalArgumentException and keeps the cause.
            throw new IllegalArgumentException(e);
        }
    }

    /** Constructs a source which hashes data with the specified {@code algorithm}. */
    public static HashingSource sha1(Source source) {
        return new HashingSource(source, "SHA-1");
    }

    public static HashingSource sha256(Source source) {
        return new HashingSource(source, "SHA-256");
    }

    public static HashingSource md5(Source source) {
        return new HashingSource(source, "MD5");
    }

    /** Constructs a source which authenticates data with the {@code algorithm} and {@code key}. */
    public static HashingSource hmacSha1(Source source, ByteString key) {
        return new HashingSource(source, key, "HmacSHA1");
    }

    public static HashingSource hmacSha256(Source source, ByteString key) {
        return new HashingSource(source, key, "HmacSHA256");
    }

    /**
     * Returns the hash bytes.
     */
    public final ByteString hash() {
        // digest() and doFinal() both reset, so a second call covers only bytes read after the
        // first one.
        return ByteString.of(digest != null ? digest.digest() : mac.doFinal());
    }

    @Override
    public long read(okio.a_2 sink, long byteCount) throws IOException {
        long result = super.read(sink, byteCount);
        // -1 means the wrapped source is exhausted, nothing was appended, and so nothing is
        // hashed.
        if (result != -1L) {
            long offset = sink.b;
            long start = offset - result;

            // Find the start segment.
            Segment segment = sink.a;
            // The loop steps back through segments until offset reaches or passes start. For
            // example, with sink.b 10 and 4 bytes read, start is 6, and one last segment holding 5
            // bytes brings offset to 5, so the walk stops there.
            while (offset > start) {
                segment = segment.prev;
                offset -= (segment.limit - segment.pos);
            }

            // Hash each segment's bytes.
            while (offset < sink.b) {
                // In the first segment, pos skips the older bytes: segment.pos + 6 - 5 skips one
                // byte. After that, start equals offset, so pos is segment.pos.
                int pos = (int) (segment.pos + start - offset);
                if (digest != null) {
                    digest.update(segment.data, pos, segment.limit - pos);
                } else {
                    mac.update(segment.data, pos, segment.limit - pos);
                }
                // Both offsets move to the end of the hashed segment, which keeps start equal to
                // offset for the segments that follow.
                start = offset += segment.limit - segment.pos;
                segment = segment.next;
            }
        }
        return result;
    }
}
