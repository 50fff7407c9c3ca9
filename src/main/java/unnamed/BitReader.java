/*
 * Reads unsigned bit fields from a byte array, most significant bit first, keeping a byte index
 * and a bit offset within that byte.
 */
package unnamed;

public final class BitReader {
	public final byte[] data;
      public int bytePosition;
	public int bitPosition;

	public BitReader(byte[] data) {
		this.data = data;
	}

	public int remainingBits() {
		return (data.length - bytePosition) * 8 - bitPosition;
	}

	public int getBitPosition() {
		return bitPosition;
	}

	public int getBytePosition() {
		return bytePosition;
	}

	/**
	 * Finishes the partly read byte, then takes whole bytes, then the top bits of the next byte.
	 * For example, on 0xB4, readBits(3) gives 5 and a following readBits(2) gives 2. Reading 32
	 * bits can yield a negative int.
	 */
	public int readBits(int n) {
		if (n <= 0 || n > 32 || n > remainingBits()) {
			throw new IllegalArgumentException(String.valueOf(n));
		}

		int result = 0;
		if (bitPosition > 0) {
			int availableBits = 8 - bitPosition;
			int bitsToRead = Math.min(n, availableBits);
			int mask = (0xFF >> (8 - bitsToRead)) << (availableBits - bitsToRead);
			result = (data[bytePosition] & mask) >> (availableBits - bitsToRead);
			n -= bitsToRead;
			bitPosition += bitsToRead;
			if (bitPosition == 8) {
				bitPosition = 0;
				bytePosition++;
			}
		}

		if (n > 0) {
			while (n >= 8) {
				result = (result << 8) | (data[bytePosition] & 0xFF);
				bytePosition++;
				n -= 8;
			}
			if (n > 0) {
				int transfer = 8 - n;
				int mask = 0xFF >> transfer << transfer;
				result = (result << n) | ((data[bytePosition] & mask) >> transfer);
				bitPosition += n;
			}
		}
		return result;
	}
}
