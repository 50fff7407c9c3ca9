package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.List;
import java.util.Map;

/**
 * Decodes Data Matrix codes, either from a pure image or through the detector.
 */
public final class er0 implements BarcodeDecoder {

  public static final ln4[] EMPTY_POINTS = new ln4[0];

  public final DataMatrixDecoder decoder = new DataMatrixDecoder();

  /** Locates and decodes a Data Matrix code in an image. */
  @Override
  public BarcodeResult decode(BinaryImage image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecodedData decoderResult;
    ln4[] points;
    // Only the presence of the PURE_BARCODE key matters, not its value. The pure path reports no
    // result points.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      dv bits = extractPureBits(image.getMatrix());
      decoderResult = decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      DataMatrixDetector detector = new DataMatrixDetector(image.getMatrix());
      DetectionResult detectorResult = detector.detect();
      decoderResult = decoder.decode(detectorResult.getBits());
      points = detectorResult.getPoints();
    }
    BarcodeResult result = new BarcodeResult(decoderResult.getText(), decoderResult.getRawBytes(),
        points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Metadata is attached only when the decoder supplied it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getEcLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public BarcodeResult decode(BinaryImage image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  public static dv extractPureBits(dv image) throws NotFoundException {

    int[] leftTopBlack = image.l();
    int[] rightBottomBlack = image.f();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = moduleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Module counts come from the black extent divided by moduleSize. For example, left 10, right
    // 49 and moduleSize 4 give 40 / 4 = 10 columns.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = moduleSize >> 1;
    top += nudge;
    left += nudge;

    // Now just read off the bits
    dv bits = new dv(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.e(left + x * moduleSize, iOffset)) {
          bits.q(x, y);
        }
      }
    }
    return bits;
  }

  /**
   * Walks right from the top-left point while image.e holds. The run length is the module size. A
   * run that reaches the image edge, or has zero length, throws NotFoundException.
   */
  public static int moduleSize(int[] leftTopBlack, dv image) throws NotFoundException {
    int width = image.m();
    int x = leftTopBlack[0];
    int y = leftTopBlack[1];
    while (x < width && image.e(x, y)) {
      x++;
    }
    if (x == width) {
      throw NotFoundException.getNotFoundInstance();
    }

    int moduleSize = x - leftTopBlack[0];
    if (moduleSize == 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    return moduleSize;
  }

}
