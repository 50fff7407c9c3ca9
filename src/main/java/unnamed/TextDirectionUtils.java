/*
 * Decides whether a span of text reads right to left. A heuristic pairs an optional algorithm with
 * a fallback direction; the algorithm scans characters and returns RESULT_RTL (0), RESULT_LTR (1)
 * or RESULT_UNKNOWN (2). isRtl checks the range, runs the algorithm, and uses the fallback when
 * there is no algorithm or the scan is inconclusive. The six shared constants combine a
 * first-strong scan, an any-strong scan or no scan with a fixed or locale-based fallback.
 */
package unnamed;

import java.nio.CharBuffer;
import java.util.Locale;
import androidx.core.text.TextDirectionHeuristicCompat;

public final class TextDirectionUtils {
    public abstract static class AbstractHeuristic implements TextDirectionHeuristicCompat {
        public final TextDirectionAlgorithm algorithm;

        public AbstractHeuristic(TextDirectionAlgorithm algorithm) {
            this.algorithm = algorithm;
        }

        public final boolean checkRtl(CharSequence text, int start, int count) {
            // Turns the scan result into a boolean; RESULT_UNKNOWN, as for a span of only digits
            // and spaces, falls back to defaultIsRtl.
            switch(this.algorithm.classify(text, start, count)) {
                case 0: {
                    return true;
                }
                case 1: {
                    return false;
                }
                default: {
                    return this.defaultIsRtl();
                }
            }
        }

        public abstract boolean defaultIsRtl();

        @Override
        public boolean isRtl(char[] chars, int start, int count) {
            // The array is wrapped rather than copied, then checked and scanned like any other
            // CharSequence.
            return this.isRtl(CharBuffer.wrap(chars), start, count);
        }

        @Override
        public boolean isRtl(CharSequence text, int start, int count) {
            // Requires start + count <= length, written as a subtraction so large arguments cannot
            // overflow. With length 5 and start 3, count 2 passes but count 3 fails. A null
            // algorithm skips the scan entirely.
            if(text != null && start >= 0 && count >= 0 && text.length() - count >= start) {
                return this.algorithm == null ? this.defaultIsRtl() : this.checkRtl(text, start, count);
            }
            throw new IllegalArgumentException();
        }
    }

    public static class AnyStrongAlgorithm implements TextDirectionAlgorithm {
        public final boolean rtl;
        public static final AnyStrongAlgorithm RTL_INSTANCE;

        static {
            RTL_INSTANCE = new AnyStrongAlgorithm(true);
        }

        public AnyStrongAlgorithm(boolean rtl) {
            this.rtl = rtl;
        }

        @Override
        public int classify(CharSequence text, int start, int count) {
            // found records a strong character of the direction this instance is not looking for.
            boolean found = false;
            int end = start + count;
            for(int index = start; index < end; ++index) {
                // Uses toResult, so embedding and override marks count as neutral in this scan.
                switch(TextDirectionUtils.toResult(Character.getDirectionality(text.charAt(index)))) {
                    case 0: {
                        if(this.rtl) {
                            return 0;
                        }
                        found = true;
                        break;
                    }
                    case 1: {
                        if(!this.rtl) {
                            return 1;
                        }
                        found = true;
                        break;
                    }
                }
            }
            if(found) {
                // Reached when only the other direction was seen, so "ab" on the RTL instance
                // gives RESULT_LTR. With no strong character at all, as in an empty span, the
                // result is RESULT_UNKNOWN.
                return this.rtl ? 1 : 0;
            }
            return 2;
        }
    }

    public static class FirstStrongAlgorithm implements TextDirectionAlgorithm {
        public static final FirstStrongAlgorithm INSTANCE;

        static {
            INSTANCE = new FirstStrongAlgorithm();
        }

        @Override
        public int classify(CharSequence text, int start, int count) {
            int result = 2;
            // Stops at the first character that toResultStrong classifies. For "12 a", digits and
            // the space map to unknown, so the result is RESULT_LTR from 'a'. A count of zero
            // returns RESULT_UNKNOWN.
            for(int end = start + count; start < end && result == 2; ++start) {
                result = TextDirectionUtils.toResultStrong(Character.getDirectionality(text.charAt(start)));
            }
            return result;
        }
    }

    public static class FixedHeuristic extends AbstractHeuristic {
        public final boolean rtl;

        public FixedHeuristic(TextDirectionAlgorithm algorithm, boolean rtl) {
            super(algorithm);
            this.rtl = rtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return this.rtl;
        }
    }

    public static class LocaleHeuristic extends AbstractHeuristic {
        public static final LocaleHeuristic INSTANCE;

        static {
            INSTANCE = new LocaleHeuristic();
        }

        public LocaleHeuristic() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            boolean rtl = true;
            // Read on every call, so a change to the default locale is picked up; only a result of
            // 1 from LayoutDirections counts as right to left.
            if(LayoutDirections.getLayoutDirection(Locale.getDefault()) != 1) {
                rtl = false;
            }
            return rtl;
        }
    }

    public interface TextDirectionAlgorithm {
        int classify(CharSequence text, int start, int count);
    }

    public static final TextDirectionHeuristicCompat LTR;
    public static final TextDirectionHeuristicCompat RTL;
    public static final TextDirectionHeuristicCompat ANY_STRONG_LTR;
    public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR;
    public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL;
    public static final TextDirectionHeuristicCompat LOCALE;
    public static final int RESULT_LTR = 1;
    public static final int RESULT_RTL = 0;
    public static final int RESULT_UNKNOWN = 2;

    static {
        // LTR and RTL have no algorithm and always return their fallback. ANY_STRONG_LTR reports
        // right to left as soon as any RTL character appears, and left to right otherwise, even
        // for spans with no strong character.
        LTR = new FixedHeuristic(null, false);
        RTL = new FixedHeuristic(null, true);
        FIRST_STRONG_LTR = new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, false);
        FIRST_STRONG_RTL = new FixedHeuristic(FirstStrongAlgorithm.INSTANCE, true);
        ANY_STRONG_LTR = new FixedHeuristic(AnyStrongAlgorithm.RTL_INSTANCE, false);
        LOCALE = LocaleHeuristic.INSTANCE;
    }

    // Maps a Character directionality to RESULT_RTL, RESULT_LTR or RESULT_UNKNOWN.
    public static int toResult(int directionality) {
        // Character.getDirectionality gives 0 for left to right and 1 or 2 for the right-to-left
        // classes; every other value, digits and neutrals included, is unknown.
        switch(directionality) {
            case 0: {
                return 1;
            }
            case 1: 
            case 2: {
                return 0;
            }
            default: {
                return 2;
            }
        }
    }

    // Like toResult, but also honours embedding and override marks.
    public static int toResultStrong(int directionality) {
        // Left-to-right embedding and override (14, 15) count as left to right and their
        // right-to-left forms (16, 17) as right to left, while 13 and every other unlisted value
        // is unknown.
        switch(directionality) {
            case 0: {
                return 1;
            }
            case 1: 
            case 2: {
                return 0;
            }
            case 14: 
            case 15: {
                return 1;
            }
            case 13: 
            default: {
                switch(directionality) {
                    case 16: 
                    case 17: {
                        return 0;
                    }
                }
                return 2;
            }
        }
    }
}
