/*
 * Shared constants and small helpers for protobuf-style message code: common charsets, an empty
 * byte array and buffer, an empty input reader with limit 0, and hashing, null-check and decoding
 * helpers.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuw;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ProtoUtil {
   public static final Charset ASCII = Charset.forName("US-ASCII");
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");
   public static final byte[] EMPTY_BYTES = new byte[0];
   public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
   /**
    * A reader over zero bytes whose limit is also 0, built once in the static block.
    */
   public static final ProtoInput EMPTY_READER;

   static {
      // Reading the static field makes sure the input class is initialized first.
      int defaultLimit = ProtoInput.defaultLimit;
      ByteArrayProtoInput input = new ByteArrayProtoInput(EMPTY_BYTES, 0, 0, false, null);
      try {
         // A limit error from setLimit is rethrown unchecked, so class loading fails instead of
         // leaving the reader unset.
         input.setLimit(0);
      } catch (zbuw e) {
         throw new IllegalArgumentException(e);
      }
      EMPTY_READER = input;
   }

   public static int hashBoolean(boolean value) {
      // These are the same two constants that Boolean.hashCode uses.
      return value ? 1231 : 1237;
   }

   /**
    * This is a polynomial hash with factor 31 over signed bytes, starting at the given offset. For example,
    * hash 1 over {2, 3} gives (1*31+2)*31+3 = 1026.
    */
   public static int hashBytes(int hash, byte[] bytes, int offset, int length) {
      for(int index = offset; index < offset + length; ++index) {
         hash = hash * 31 + bytes[index];
      }

      return hash;
   }

   /**
    * Returns its argument, so the check can be written inline with an assignment.
    */
   public static Object checkNotNull(Object value, String message) {
      if (value == null) {
         throw new NullPointerException(message);
      } else {
         return value;
      }
   }

   public static String utf8(byte[] bytes) {
      return new String(bytes, UTF_8);
   }

   public static boolean isEmptyInstance(ProtoMessage message) {
      if (message instanceof BaseProtoMessage) {
         BaseProtoMessage baseMessage = (BaseProtoMessage) message;
         throw null;
      }
      return false;
   }
}
