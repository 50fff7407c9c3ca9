/*
 * Wraps a single-barcode decoder. decodeMultiple gathers results from a depth-limited recursive
 * search over cropped sub-images, shifting each result's points back into full-image coordinates
 * and skipping repeats by text. It throws NotFoundException only when nothing decoded at all.
 */
package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.ResultPoint;

/**
 * Finds several barcodes in one image: after each barcode found, the regions to its left,
 * above it, to its right and below it are searched again and all results are combined.
 */
public final class RecursiveMultiBarcodeReader implements MultiBarcodeReader {

  public static final BarcodeResult[] EMPTY_RESULT_ARRAY = new BarcodeResult[0];
  /**
   * A strip of 100 pixels or less beside a barcode is not searched.
   */
  public static final int MIN_DIMENSION_TO_RECUR = 100;
  /**
   * Depth 0 is the full image, and a call at depth 5 returns before decoding. With up to four
   * children per call, at most 1 + 4 + 16 + 64 + 256 = 341 decode attempts run.
   */
  public static final int MAX_DEPTH = 4;

  public final BarcodeDecoder delegate;

  public RecursiveMultiBarcodeReader(BarcodeDecoder delegate) {
    this.delegate = delegate;
  }

  @Override
  public BarcodeResult[] decodeMultiple(BitmapSource image) throws NotFoundException {
    return decodeMultiple(image, null);
  }

  @Override
  public BarcodeResult[] decodeMultiple(BitmapSource image, Map<DecodeHintType,?> hints) throws NotFoundException {
    List<BarcodeResult> results = new ArrayList<>();
    doDecodeMultiple(image, hints, results, 0, 0, 0);
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(EMPTY_RESULT_ARRAY);
  }

  public final void doDecodeMultiple(BitmapSource image,
                                     Map<DecodeHintType,?> hints,
                                     List<BarcodeResult> results,
                                     int xOffset,
                                     int yOffset,
                                     int currentDepth) {
    if (currentDepth > MAX_DEPTH) {
      return;
    }
    BarcodeResult result;
    try {
      // A failed decode ends only this branch of the search.
      result = delegate.decode(image, hints);
    } catch (ReaderException ignored) {
      return;
    }
    boolean alreadyFound = false;
    // Repeats are matched on text alone. A repeat is not added, but the regions around it are
    // still searched.
    for (BarcodeResult existingResult : results) {
      if (existingResult.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      results.add(translateResultPoints(result, xOffset, yOffset));
    }
    ResultPoint[] resultPoints = result.getResultPoints();
    if (resultPoints == null || resultPoints.length == 0) {
      return;
    }
    // The bounds come from the non-null points and are in this crop's own coordinates.
    int width = image.getWidth();
    int height = image.getHeight();
    float minX = width;
    float minY = height;
    float maxX = 0.0f;
    float maxY = 0.0f;
    for (ResultPoint point : resultPoints) {
      if (point == null) {
        continue;
      }
      float x = point.getX();
      float y = point.getY();
      if (x < minX) {
        minX = x;
      }
      if (y < minY) {
        minY = y;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // Decode left of barcode
    if (minX > MIN_DIMENSION_TO_RECUR) {
      // Crops that start at the origin keep the current offsets.
      doDecodeMultiple(image.crop(0, 0, (int) minX, height),
          hints, results, xOffset, yOffset, currentDepth + 1);
    }
    // Decode above barcode
    if (minY > MIN_DIMENSION_TO_RECUR) {
      doDecodeMultiple(image.crop(0, 0, width, (int) minY),
          hints, results, xOffset, yOffset, currentDepth + 1);
    }
    // Decode right of barcode
    if (maxX < width - MIN_DIMENSION_TO_RECUR) {
      // Example: with width 640 and maxX 300, the search covers x 300 onward with width 340 and
      // adds 300 to the x offset. It runs only while maxX is below 540.
      doDecodeMultiple(image.crop((int) maxX, 0, width - (int) maxX, height),
          hints, results, xOffset + (int) maxX, yOffset, currentDepth + 1);
    }
    // Decode below barcode
    if (maxY < height - MIN_DIMENSION_TO_RECUR) {
      doDecodeMultiple(image.crop(0, (int) maxY, width, height - (int) maxY),
          hints, results, xOffset, yOffset + (int) maxY, currentDepth + 1);
    }
  }

  /**
   * Returns the same result when it has no points. Otherwise it builds a new result with each
   * non-null point shifted, keeps null entries null, and copies the metadata.
   */
  public static BarcodeResult translateResultPoints(BarcodeResult result, int xOffset, int yOffset) {
    ResultPoint[] oldResultPoints = result.getResultPoints();
    if (oldResultPoints == null) {
      return result;
    }
    ResultPoint[] newResultPoints = new ResultPoint[oldResultPoints.length];
    for (int i = 0; i < oldResultPoints.length; i++) {
      ResultPoint oldPoint = oldResultPoints[i];
      if (oldPoint != null) {
        newResultPoints[i] = new ResultPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
      }
    }
    BarcodeResult newResult =
        new BarcodeResult(result.getText(), result.getRawBytes(), result.getNumBits(), newResultPoints, result.getBarcodeFormat(), result.getTimestamp());
    newResult.putAllMetadata(result.getResultMetadata());
    return newResult;
  }
}
