/*
 * Abstract request body whose static factories wrap a String, a ByteString, a byte range or a
 * File. Each factory returns an anonymous subclass that reports the given media type and a length,
 * and writes its content to a BufferedSink. The base contentLength returns -1, which these
 * subclasses override with the known size.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nullable;

import okio.ByteString;

public abstract class RequestBody2 {
   @Nullable
   public abstract MediaType2 contentType();

   public long contentLength() throws IOException {
      return -1L;
   }

   public abstract void writeTo(BufferedSink sink) throws IOException;

   /**
    * UTF-8 is used when no type is given; a type that names a charset keeps it; otherwise UTF-8 is
    * used and the type is re-parsed with "; charset=utf-8" appended, so text/plain becomes
    * text/plain; charset=utf-8.
    */
   public static RequestBody2 create(@Nullable MediaType2 contentType, String content) {
      Charset charset = Charsets.UTF_8;
      if (contentType != null) {
         charset = contentType.charset();
         if (charset == null) {
            charset = Charsets.UTF_8;
            contentType = MediaType2.parse(contentType + "; charset=utf-8");
         }
      }

      // The whole string is encoded at once, so the length is the byte count: "héllo" has 5
      // characters but 6 UTF-8 bytes.
      byte[] bytes = content.getBytes(charset);
      return create(contentType, bytes);
   }

   public static RequestBody2 create(@Nullable final MediaType2 contentType, final ByteString content) {
      return new RequestBody2() {
         @Nullable
         @Override
          public MediaType2 contentType() {
            return contentType;
         }

         @Override
          public long contentLength() throws IOException {
            return content.size();
         }

         @Override
          public void writeTo(BufferedSink sink) throws IOException {
            sink.K0(content);
         }
      };
   }

   public static RequestBody2 create(@Nullable MediaType2 contentType, byte[] content) {
      // Covers the whole array, offset 0 through its length.
      return create(contentType, content, 0, content.length);
   }

   public static RequestBody2 create(@Nullable final MediaType2 contentType, final byte[] content, final int offset, final int byteCount) {
      if (content == null) {
         throw new NullPointerException("content == null");
      } else {
         // Offset and count are checked against the array length before any body is built; the
         // body then reports and writes exactly byteCount bytes from offset.
         Charsets.checkOffsetAndCount(content.length, offset, byteCount);
         return new RequestBody2() {
            @Nullable
            @Override
             public MediaType2 contentType() {
               return contentType;
            }

            @Override
             public long contentLength() {
               return byteCount;
            }

            @Override
             public void writeTo(BufferedSink sink) throws IOException {
               sink.write(content, offset, byteCount);
            }
         };
      }
   }

   public static RequestBody2 create(@Nullable final MediaType2 contentType, final File file) {
      if (file == null) {
         throw new NullPointerException("file == null");
      } else {
         return new RequestBody2() {
            @Nullable
            @Override
             public MediaType2 contentType() {
               return contentType;
            }

            @Override
             public long contentLength() {
               // Read on each call, so it follows the file's current size; java.io.File.length
               // gives 0 for a missing file.
               return file.length();
            }

            @Override
             public void writeTo(BufferedSink sink) throws IOException {
               // A new source is opened on every writeTo, so the body can be written more than
               // once; finally passes it to closeQuietly even when writing fails, and it is still
               // null there if opening failed.
               StreamSource source = null;

               try {
                  source = SinkBuffers.source(file);
                  sink.q0(source);
               } finally {
                  Charsets.closeQuietly(source);
               }

            }
         };
      }
   }
}
