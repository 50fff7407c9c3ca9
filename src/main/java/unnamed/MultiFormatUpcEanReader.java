package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>A reader that can read all available UPC/EAN formats.</p>
 */
public final class MultiFormatUpcEanReader extends it3 {

  public static final po5[] EMPTY_READER_ARRAY = new po5[0];

  public final po5[] readers;

  /**
   * Null hints, or hints without POSSIBLE_FORMATS, select the default reader set. A format list
   * with no UPC/EAN entry also falls back to it.
   */
  public MultiFormatUpcEanReader(Map<DecodeHintType,?> hints) {
    @SuppressWarnings("unchecked")
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<po5> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // When EAN_13 and UPC_A are both requested, only the EAN-13 reader is added; UPC-A results
      // come from the conversion in a().
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new c21());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new ko5());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new e21());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new ro5());
      }
    }
    // The default set has no separate UPC-A reader; UPC-A is derived from EAN-13 results.
    if (readers.isEmpty()) {
      readers.add(new c21());
      readers.add(new e21());
      readers.add(new ro5());
    }
    this.readers = readers.toArray(EMPTY_READER_ARRAY);
  }

  @Override
  public bn4 a(int rowNumber,
               bv row,
               Map<DecodeHintType,?> hints) throws NotFoundException {
    // Compute this location once and reuse it on multiple implementations
    int[] startGuardPattern = po5.p(row);
    // Readers are tried in construction order, and the first one that decodes wins; later readers
    // are not tried.
    for (po5 reader : readers) {
      try {
        bn4 result = reader.m(rowNumber, row, startGuardPattern, hints);

        // Special case: a 12-digit code encoded in UPC-A is identical to a "0"
        // followed by those 12 digits encoded as EAN-13. Each will recognize such a code,
        // UPC-A as a 12-digit string and EAN-13 as a 13-digit string starting with "0".
        // Individually these are correct and their readers will both read such a code
        // and correctly call it EAN-13, or UPC-A, respectively.
        //
        // In this case, if we've been looking for both types, we'd like to call it
        // a UPC-A code. But for efficiency we only run the EAN-13 decoder to also read
        // UPC-A. So we special case it here, and convert an EAN-13 result to a UPC-A
        // result if appropriate.
        //
        // But, don't return UPC-A if UPC-A was not a requested format!
        boolean ean13MayBeUPCA =
            result.b() == BarcodeFormat.EAN_13 &&
                result.g().charAt(0) == '0';
        // The hints are read again on every successful decode, not cached from the constructor.
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        boolean canReturnUPCA = possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A);

        if (ean13MayBeUPCA && canReturnUPCA) {
          // Transfer the metdata across
          bn4 resultUPCA = new bn4(result.g().substring(1),
              result.d(),
              result.f(),
              BarcodeFormat.UPC_A);
          resultUPCA.i(result.e());
          return resultUPCA;
        }
        return result;
      } catch (ReaderException re) {
        // continue
      }
    }

    // Reached only when every reader threw ReaderException; other exceptions leave the loop
    // directly.
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Resets every reader built in the constructor.
   */
  @Override
  public void reset() {
    for (po5 reader : readers) {
      reader.reset();
    }
  }

}
