/*
 * Declares decoding of a BinaryImage into a BarcodeResult, optionally guided by a map of ZXing
 * decode hints, failing with ZXing's not-found, checksum or format exceptions, plus a reset
 * method.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface BarcodeDecoder {

    BarcodeResult decode(BinaryImage luminanceSource, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    BarcodeResult decode(BinaryImage luminanceSource) throws NotFoundException, ChecksumException, FormatException;

    void reset();

}
