package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.Collections;

/**
 * This class renders CodaBar as {@code boolean[]}.
 *
 */
public final class CodabarWriter extends LinearCodeWriter {

	public static final char[] START_CHARS = "ABCD".toCharArray();
	public static final char[] STOP_CHARS = "TN*E".toCharArray();
	public static final char[] ALT_CHARS = "/:+.".toCharArray();
	public static final char DEFAULT_GUARD = START_CHARS[0]; // ABCD are synonymous; pick one as default

	@Override
	public boolean[] encode(String contents) {
		// Inputs shorter than 2 are always wrapped in 'A' guards, e.g. "" becomes "AA" and "5"
		// becomes "A5A".
		if (contents.length() < 2) {
			// Can't have a start/end guard, so tentatively add default guards
			contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
		} else {
			// Verify input and calculate decoded length.
			char firstChar = Character.toUpperCase(contents.charAt(0));
			char lastChar = Character.toUpperCase(contents.charAt(contents.length() - 1));
			boolean startsNormal = CodabarTables.arrayContains(START_CHARS, firstChar);
			boolean endsNormal = CodabarTables.arrayContains(START_CHARS, lastChar);
			// T, N, * and E are alternate guards. Start and end must come from the same set but
			// need not be the same character, e.g. "A123B" is accepted.
			boolean startsAlt = CodabarTables.arrayContains(STOP_CHARS, firstChar);
			boolean endsAlt = CodabarTables.arrayContains(STOP_CHARS, lastChar);
			if (startsNormal) {
				if (!endsNormal) {
					throw new IllegalArgumentException("Invalid start/end guards: " + contents);
				}
				// else already has valid guards
			} else if (startsAlt) {
				if (!endsAlt) {
					throw new IllegalArgumentException("Invalid start/end guards: " + contents);
				}
				// else already has valid guards
			} else { // does not start with a guard
				if (endsNormal || endsAlt) {
					throw new IllegalArgumentException("Invalid start/end guards: " + contents);
				}
				// else does not end with a guard, so tentatively add default guards
				contents = DEFAULT_GUARD + contents + DEFAULT_GUARD;
			}
		}

		// 20 covers the two guards at 10 modules each. Digits, '-' and '$' take 9 modules, "/:+."
		// take 10, and each gap between characters adds 1. "A12B" gives 20 + 9 + 9 + 3 = 41.
		int resultLength = 20;
		for (int i = 1; i < contents.length() - 1; i++) {
			if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
				resultLength += 9;
			} else if (CodabarTables.arrayContains(ALT_CHARS, contents.charAt(i))) {
				resultLength += 10;
			} else {
				throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
			}
		}
		resultLength += contents.length() - 1;

		boolean[] result = new boolean[resultLength];
		int position = 0;

		for (int index = 0; index < contents.length(); index++) {
			char c = Character.toUpperCase(contents.charAt(index));
			// Maps alternate guards onto ABCD so they share one encoding.
			if (index == 0 || index == contents.length() - 1) {
				// The start/end chars are not in the CodabarTables.ALPHABET table.
				switch (c) {
					case 'T':
						c = 'A';
						break;
					case 'N':
						c = 'B';
						break;
					case '*':
						c = 'C';
						break;
					case 'E':
						c = 'D';
						break;
					default:
						break;
				}
			}
			int code = 0;
			for (int i = 0; i < CodabarTables.ALPHABET.length; i++) {
				// Found the character in the alphabet.
				if (c == CodabarTables.ALPHABET[i]) {
					code = CodabarTables.CHARACTER_ENCODINGS[i];
					break;
				}
			}
			boolean color = true;
			int counter = 0;
			int bit = 0;
			// Each of the 7 bits is one element, and colors alternate starting with a bar. A set
			// bit is a wide element of two modules, and counter marks its second module.
			while (bit < 7) { // A character consists of 7 digit.
				result[position] = color;
				position++;
				if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
					color = !color; // Flip
					bit++;
					counter = 0;
				} else {
					counter++;
				}
			}
			// A narrow space separates characters. None follows the last one, which matches the
			// length count above.
			if (index < contents.length() - 1) {
				result[position] = false;
				position++;
			}
		}

		return result;
	}

	@Override
	public Collection<BarcodeFormat> getSupportedFormats() {
		return Collections.singleton(BarcodeFormat.CODABAR);
	}
}
