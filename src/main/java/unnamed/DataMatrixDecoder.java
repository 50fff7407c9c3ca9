package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

public final class DataMatrixDecoder {

  public final ni4 rsDecoder;

  public DataMatrixDecoder() {
    rsDecoder = new ni4(jk1.m);
  }

  /**
   * Convenience method that can decode a Data Matrix Code represented as a 2D array of booleans.
   *
   * @param image booleans representing the Data Matrix Code modules
   * @return text and bytes encoded within the Data Matrix Code
   * @throws FormatException if the Data Matrix Code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  public gt0 decodeMatrix(boolean[][] image) throws FormatException, ChecksumException {
    return decode(dv.o(image));
  }

  /**
   * Decodes a Data Matrix Code represented as a bit matrix.
   *
   * @param bits the Data Matrix Code modules
   * @return text and bytes encoded within the Data Matrix Code
   * @throws FormatException if the Data Matrix Code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  public gt0 decode(dv bits) throws FormatException, ChecksumException {
    // Construct a parser and read version
    fv parser = new fv(bits);
    ct5 version = parser.b();

    // Read codewords
    byte[] codewords = parser.c();

    // Separate into data blocks
    qq0[] dataBlocks = qq0.b(codewords, version);

    // Count total number of data bytes
    int totalBytes = 0;
    for (qq0 db : dataBlocks) {
      totalBytes += db.c();
    }
    byte[] resultBytes = new byte[totalBytes];

    // Error-correct and copy data blocks together into a stream of bytes
    int dataBlocksCount = dataBlocks.length;
    for (int j = 0; j < dataBlocksCount; j++) {
      qq0 dataBlock = dataBlocks[j];
      byte[] codewordBytes = dataBlock.a();
      int numDataCodewords = dataBlock.c();
      correctErrors(codewordBytes, numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        // De-interlace data blocks.
        resultBytes[i * dataBlocksCount + j] = codewordBytes[i];
      }
    }

    // Decode the contents of that stream of bytes
    return DecodedBitStreamParser.decode(resultBytes);
  }

  /**
   * Given data and error-correction codewords received, possibly corrupted by errors,
   * attempts to correct the errors in-place.
   *
   * @param codewordBytes data and error correction codewords
   * @param numDataCodewords number of codewords that are data bytes
   * @throws ChecksumException if error correction fails
   */
  public final void correctErrors(byte[] codewordBytes, int numDataCodewords) throws ChecksumException {
    int numCodewords = codewordBytes.length;
    // First read into an array of ints
    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    try {
      rsDecoder.a(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes -- only need to worry about the bytes that were data
    // We don't care about errors in the error-correction codewords
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }
}
