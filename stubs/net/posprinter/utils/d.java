// Stand-in for the Xprinter SDK's TSC label command builder (obfuscated class "d"): each call gives one TSC command line.
package net.posprinter.utils;

import java.nio.charset.Charset;
import java.util.Locale;

public class d {
    /** TSC printers take Chinese text in GBK. */
    private static final Charset GBK = Charset.forName("GBK");

    private static byte[] command(String line) {
        return (line + "\r\n").getBytes(GBK);
    }

    /** SIZE: label width and height in mm. */
    public static byte[] r0(int width, int height) {
        return command("SIZE " + width + " mm," + height + " mm");
    }

    /** GAP: gap between labels and its offset, in mm. */
    public static byte[] N(double gap, double offset) {
        return command(String.format(Locale.US, "GAP %s mm,%s mm", num(gap), num(offset)));
    }

    /** CLS: clears the image buffer. */
    public static byte[] p() {
        return command("CLS");
    }

    /** DIRECTION: print direction, 0 or 1. */
    public static byte[] w(int direction) {
        return command("DIRECTION " + direction);
    }

    /** TEXT at x,y in dots with font, rotation and x/y multipliers. */
    public static byte[] v0(int x, int y, String font, int rotation, int xMul, int yMul, String text) {
        return command("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul + ",\"" + text + "\"");
    }

    /** BLOCK: text wrapped inside a width x height box at x,y. */
    public static byte[] k(int x, int y, int width, int height, String font, int rotation, int xMul, int yMul, String text) {
        return command("BLOCK " + x + "," + y + "," + width + "," + height + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul + ",\"" + text + "\"");
    }

    /** PRINT: prints the buffer this many times. */
    public static byte[] b0(int copies) {
        return command("PRINT " + copies);
    }

    private static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
