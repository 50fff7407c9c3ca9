// Stand-in helper for the scanner and OCR stand-ins (RecogEngine, OcrClient): reads one line of dark digits printed in a 3x5 dot font from a grey picture, the small real work those engines do here.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class PrintedDigits {
    /** Digits 0-9, each 3 dots wide and 5 tall, rows from the top ('#' is ink). */
    public static final List<String> FONT = Arrays.asList(
            "####.##.##.####", ".#.##..#..#.###", "###..#####..###", "###..####..####", "#.##.####..#..#",
            "####..###..####", "####..####.####", "###..#..#..#..#", "####.#####.####", "####.####..####");
    /** Grey levels below this are ink. */
    private static final int INK = 128;

    private PrintedDigits() {
    }

    /** The printed line's digits from left to right; "" when there is no ink or a mark is no digit. */
    public static String read(byte[] grey, int width, int height) {
        int top = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (ink(grey, width, x, y)) {
                    top = top < 0 ? y : top;
                    bottom = y + 1;
                    break;
                }
            }
        }
        StringBuilder digits = new StringBuilder();
        for (int x = 0; top >= 0 && x < width; x++) {
            if (!inkInColumn(grey, width, x, top, bottom)) {
                continue;
            }
            int left = x;
            while (x < width && inkInColumn(grey, width, x, top, bottom)) {
                x++;
            }
            int digit = match(grey, width, left, x, top, bottom);
            if (digit < 0) {
                return "";
            }
            digits.append(digit);
        }
        return digits.toString();
    }

    /** Samples the middle of each of the glyph's 3x5 cells. */
    private static int match(byte[] grey, int width, int left, int right, int top, int bottom) {
        StringBuilder dots = new StringBuilder();
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 3; col++) {
                int x = left + (2 * col + 1) * (right - left) / 6;
                int y = top + (2 * row + 1) * (bottom - top) / 10;
                dots.append(ink(grey, width, x, y) ? '#' : '.');
            }
        }
        return FONT.indexOf(dots.toString());
    }

    private static boolean inkInColumn(byte[] grey, int width, int x, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            if (ink(grey, width, x, y)) {
                return true;
            }
        }
        return false;
    }

    private static boolean ink(byte[] grey, int width, int x, int y) {
        return (grey[y * width + x] & 0xff) < INK;
    }
}
