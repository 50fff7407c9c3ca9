/*
 * Maps two masked format readings to an error correction level and a data mask. decodeFormatInfo
 * asks doDecodeFormatInfo for the table row nearest to either reading, then retries with both
 * readings XORed by 0x5412, the value of FORMAT_INFO_MASK_QR. The second value of the chosen row
 * goes to the constructor, which splits it into the two fields. A null result means neither
 * attempt found a row within 3 differing bits.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** Encapsulates a QR Code's format information, including the data mask and error correction level. */
public final class FormatInformation {

  public static final int FORMAT_INFO_MASK_QR = 0x5412;

  /**
   * Masked format codes paired with the format information they stand for.
   */
  public static final int[][] FORMAT_INFO_DECODE_LOOKUP = new int[][] {
    {0x5412, 0x00},
    {0x5125, 0x01},
    {0x5E7C, 0x02},
    {0x5B4B, 0x03},
    {0x45F9, 0x04},
    {0x40CE, 0x05},
    {0x4F97, 0x06},
    {0x4AA0, 0x07},
    {0x77C4, 0x08},
    {0x72F3, 0x09},
    {0x7DAA, 0x0A},
    {0x789D, 0x0B},
    {0x662F, 0x0C},
    {0x6318, 0x0D},
    {0x6C41, 0x0E},
    {0x6976, 0x0F},
    {0x1689, 0x10},
    {0x13BE, 0x11},
    {0x1CE7, 0x12},
    {0x19D0, 0x13},
    {0x0762, 0x14},
    {0x0255, 0x15},
    {0x0D0C, 0x16},
    {0x083B, 0x17},
    {0x355F, 0x18},
    {0x3068, 0x19},
    {0x3F31, 0x1A},
    {0x3A06, 0x1B},
    {0x24B4, 0x1C},
    {0x2183, 0x1D},
    {0x2EDA, 0x1E},
    {0x2BED, 0x1F},
  };

  public final ErrorCorrectionLevel errorCorrectionLevel;
  public final byte dataMask;

  /**
   * Bits 3 and 4 select the level and bits 0 to 2 give the mask: for 0x0D, forBits gets (13 >> 3)
   * & 3 = 1 and dataMask is 13 & 7 = 5.
   */
  public FormatInformation(int formatInfo) {
    errorCorrectionLevel = ErrorCorrectionLevel.forBits((formatInfo >> 3) & 0x03);
    dataMask = (byte) (formatInfo & 0x07);
  }

  public static FormatInformation decodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    FormatInformation formatInfo = doDecodeFormatInfo(maskedFormatInfo1, maskedFormatInfo2);
    if (formatInfo != null) {
      return formatInfo;
    }
    // Try again after applying the format mask to both values
    return doDecodeFormatInfo(maskedFormatInfo1 ^ 0x5412, maskedFormatInfo2 ^ 0x5412);
  }

  /**
   * Returns at the first row equal to either reading; otherwise it measures both readings against
   * every row, and the strict less-than keeps the earliest row among ties.
   */
  public static FormatInformation doDecodeFormatInfo(int maskedFormatInfo1, int maskedFormatInfo2) {
    // Find the int in FORMAT_INFO_DECODE_LOOKUP with fewest bits differing
    int bestDifference = Integer.MAX_VALUE;
    int bestFormatInfo = 0;
    for (int[] decodeInfo : FORMAT_INFO_DECODE_LOOKUP) {
      int targetInfo = decodeInfo[0];
      if (targetInfo == maskedFormatInfo1 || targetInfo == maskedFormatInfo2) {
        // Found an exact match
        return new FormatInformation(decodeInfo[1]);
      }
      int bitsDifference = numBitsDiffering(maskedFormatInfo1, targetInfo);
      if (bitsDifference < bestDifference) {
        bestFormatInfo = decodeInfo[1];
        bestDifference = bitsDifference;
      }
      // When both readings are equal, the second distance would repeat the first, so it is
      // skipped.
      if (maskedFormatInfo1 != maskedFormatInfo2) {
        // also try the other option
        bitsDifference = numBitsDiffering(maskedFormatInfo2, targetInfo);
        if (bitsDifference < bestDifference) {
          bestFormatInfo = decodeInfo[1];
          bestDifference = bitsDifference;
        }
      }
    }
    // Accept the closest code only when at most 3 bits differ
    if (bestDifference <= 3) {
      return new FormatInformation(bestFormatInfo);
    }
    return null;
  }

  /**
   * Hamming distance: numBitsDiffering(0b1010, 0b0011) counts the set bits of 0b1001 and gives 2.
   */
  public static int numBitsDiffering(int a, int b) {
    return Integer.bitCount(a ^ b);
  }

  public byte getDataMask() {
    return dataMask;
  }

  public ErrorCorrectionLevel getErrorCorrectionLevel() {
    return errorCorrectionLevel;
  }

  @Override
  public boolean equals(Object o) {
    // A null argument also fails instanceof and returns false.
    if (!(o instanceof FormatInformation)) {
      return false;
    }
    FormatInformation other = (FormatInformation) o;
    return this.errorCorrectionLevel == other.errorCorrectionLevel && this.dataMask == other.dataMask;
  }

  @Override
  public int hashCode() {
    // The mask fits in bits 0 to 2, so the level ordinal shifted above it cannot collide: ordinal
    // 2 with mask 5 gives (2 << 3) | 5 = 21.
    return (errorCorrectionLevel.ordinal() << 3) | dataMask;
  }
}
