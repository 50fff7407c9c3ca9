/*
 * Declares a sink that writes through an okio.Buffer and can also serve as a WritableByteChannel,
 * or as a stream through outputStream. Its write methods, except writeAll, return a BufferedSink
 * so calls can be chained. How bytes reach the underlying sink is left to implementations.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSink extends DataSink, WritableByteChannel {
   okio.Buffer buffer();

   BufferedSink write(byte[] source) throws IOException;

   BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

   /**
    * Unlike the other write methods, this returns a long count instead of the sink, so it ends a
    * chain of calls.
    */
   long writeAll(StreamSource source) throws IOException;

   BufferedSink K0(ByteString byteString) throws IOException;

   BufferedSink writeUtf8(String string) throws IOException;

   BufferedSink K(String string, int beginIndex, int endIndex) throws IOException;

   BufferedSink D0(StreamSource source, long byteCount) throws IOException;

   BufferedSink writeByte(int value) throws IOException;

   BufferedSink writeShort(int value) throws IOException;

   BufferedSink l0(int value) throws IOException;

   BufferedSink writeInt(int value) throws IOException;

   BufferedSink o(int value) throws IOException;

   BufferedSink writeLong(long value) throws IOException;

   BufferedSink a0(long value) throws IOException;

   BufferedSink p(long value) throws IOException;

   BufferedSink y0(long value) throws IOException;

   BufferedSink B() throws IOException;

   BufferedSink n() throws IOException;

   OutputStream outputStream();

   /**
    * Redeclared here with IOException allowed, so callers holding this type can flush buffered
    * bytes and must handle a failed write.
    */
   @Override
   void flush() throws IOException;

   BufferedSink X(String string, int beginIndex, int endIndex, Charset charset) throws IOException;

   BufferedSink s0(int value) throws IOException;

   BufferedSink writeString(String string, Charset charset) throws IOException;
}
