/*
 * Holds the state for encoding a message into a Data Matrix symbol: the input text limited to
 * ISO-8859-1, a cursor over it, the codewords produced so far and the chosen symbol size. A caller
 * advances pos over the message and appends codewords, then calls updateSymbolInfo so the symbol
 * grows to fit the codeword count. A newEncoding of -1 means no mode switch is pending.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext2 {

    //传入二维码的内容，消息
    public final String message;
    public SymbolDimension minSize;

    public SymbolDimension maxSize;

    /**
     * Null until the first updateSymbolInfo and again after resetSymbolInfo, which forces the next
     * update to do a fresh lookup.
     */
    public VersionConfigBase symbolInfo;

    public final StringBuilder codewords;
    public SymbolShapeHint shapeHint;
    public int newEncoding;
    public int pos;
    /**
     * Number of trailing message characters excluded from the visible length, so the cursor stops
     * before them.
     */
    public int skipAtEnd;

    public EncoderContext2(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; ++i) {
            // The & 255 turns the signed byte into 0..255, so byte -23 becomes char 233 and each
            // stored char equals one ISO-8859-1 byte.
            char ch = (char) (bytes[i] & 255);
            // a '?' that is not in the input marks a character ISO-8859-1 cannot encode
            if (ch == 63 && msg.charAt(i) != 63) {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }

            builder.append(ch);
        }

        this.message = builder.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public final StringBuilder getCodewords() {

        return this.codewords;
    }

    public final int getCodewordCount() {

        return this.codewords.length();
    }

    public final int getNewEncoding() {

        return this.newEncoding;
    }

    public final boolean hasMoreCharacters() {
        // Example: a message of length 10 with skipAtEnd 2 has a visible length of 8, so at pos 8
        // this returns false and getRemaining gives 0.
        return this.pos < this.getVisibleLength();
    }

    public final int getVisibleLength() {
        return this.message.length() - this.skipAtEnd;
    }

    public final char getCurrentChar() {

        return this.message.charAt(this.pos);
    }

    public final int getRemaining() {
        return this.getVisibleLength() - this.pos;
    }

    public final char peekChar() {

        return this.message.charAt(this.pos);
    }

    public final void setNewEncoding(int encoding) {
        this.newEncoding = encoding;
    }

    public final void resetNewEncoding() {
        this.newEncoding = -1;
    }

    public final void updateSymbolInfo(int length) {
        // Looks up a new size only when none is set or the count exceeds its data capacity, so the
        // symbol grows but never shrinks. With capacity 8, a count of 10 triggers a lookup and a
        // count of 5 does not.
        if (this.symbolInfo == null || length > this.symbolInfo.getDataCapacity()) {
            this.symbolInfo = VersionConfigBase.lookup(length, this.shapeHint, this.minSize, this.maxSize, true);
        }
    }

    public final void resetSymbolInfo() {

        this.symbolInfo = null;
    }

    public final void setSizeLimits(SymbolDimension min, SymbolDimension max) {
        this.minSize = min;
        this.maxSize = max;
    }

    public final void setSkipAtEnd(int count) {
        this.skipAtEnd = count;
    }

    public final void setShapeHint(SymbolShapeHint hint) {
        this.shapeHint = hint;
    }

    public final VersionConfigBase getSymbolInfo() {
        return this.symbolInfo;
    }

    public final void updateSymbolInfo() {
        this.updateSymbolInfo(this.getCodewordCount());
    }

    public final void appendChar(char c) {
        this.codewords.append(c);
    }

    public final void appendString(String s) {
        this.codewords.append(s);
    }

    public final String getMessage() {
        return this.message;
    }
}
