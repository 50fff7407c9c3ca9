/*
 * Encodes the message in the mode numbered 0, one step per encode call, starting at context.pos.
 * When two digits lead, they become one codeword and pos moves by two. Otherwise a look-ahead test
 * may switch mode: it writes one latch codeword, calls setNewEncoding and leaves pos alone.
 * Otherwise one character is written, with a prefix codeword when EncoderUtil.isExtendedAscii
 * accepts it.
 */
package unnamed;

public final class DigitPairEncoder implements ModeEncoder {
    // Packs two digits into a single codeword.
    public static char pairToChar(char digit1, char digit2) {
        if (EncoderUtil.isDigit(digit1) && EncoderUtil.isDigit(digit2)) {
            // The pair value 10*d1+d2 lies in 0..99 and is shifted up by 130 to 130..229; for
            // example '4','7' gives 47 + 130 = 177.
            return (char) ((((digit1 - '0') * 10) + (digit2 - '0')) + 130);
        }
        throw new IllegalArgumentException("not digits: " + digit1 + digit2);
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public void encode(EncoderContext2 context) {
        // Digit pairs are checked before the look-ahead, so a run of two or more digits never
        // triggers a mode change here.
        if (EncoderUtil.countConsecutiveDigits(context.getMessage(), context.pos) >= 2) {
            context.appendChar(pairToChar(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }
        int currentChar = context.getCurrentChar();
        // The current mode is passed in, so a result of 0 means stay and falls through to the
        // single-character branches.
        int newMode = EncoderUtil.lookAheadTest(context.getMessage(), context.pos, getMode());
        if (newMode != getMode()) {
            // Latch to the mode chosen by the look-ahead test.
            switch (newMode) {
                // Each latch writes one codeword and hands over without advancing pos, so the new
                // mode encodes the same character.
                case 1:
                    context.appendChar('\u00e6');
                    context.setNewEncoding(1);
                    return;
                case 2:
                    context.appendChar('\u00ef');
                    context.setNewEncoding(2);
                    return;
                case 3:
                    context.appendChar('\u00ee');
                    context.setNewEncoding(3);
                    return;
                case 4:
                    context.appendChar('\u00f0');
                    context.setNewEncoding(4);
                    return;
                case 5:
                    context.appendChar('\u00e7');
                    context.setNewEncoding(5);
                    return;
                // Any result outside 0..5 is rejected rather than written.
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        } else if (EncoderUtil.isExtendedAscii((char) currentChar)) {
            context.appendChar('\u00eb');
            // A prefix codeword is written, then the value minus 128 plus one; a char of 200 is
            // written as 73.
            context.appendChar((char) ((currentChar - 128) + 1));
            context.pos++;
        } else {
            // Other characters are written as their value plus one, so 'A' (65) becomes 66.
            context.appendChar((char) (currentChar + 1));
            context.pos++;
        }
    }
}
