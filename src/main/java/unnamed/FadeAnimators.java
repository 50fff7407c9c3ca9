/*
 * Provides four alpha evaluators for fade transitions, each turning a progress value into a pair
 * of alpha values (0 to 255) for the start and end content, and forMode picks one of them from a
 * mode number and a direction flag. Each evaluator passes the alpha bounds, the progress window
 * n2..n3 and the progress n to TransitionUtils.lerp. FADE_SPLIT_THROUGH instead cuts that window
 * in two at a fraction n4. All four are stateless singletons built once in the static initializer.
 */
package unnamed;

public class FadeAnimators
{
    public static final FadeModeEvaluator FADE_IN;
    public static final FadeModeEvaluator FADE_OUT;
    public static final FadeModeEvaluator FADE_THROUGH;
    public static final FadeModeEvaluator FADE_SPLIT_THROUGH;

    /**
     * Modes 0 and 1 pick between FADE_IN and FADE_OUT by b, in opposite ways: forMode(0, true)
     * gives FADE_IN and forMode(1, true) gives FADE_OUT. Any mode other than 0 to 3 throws
     * IllegalArgumentException.
     */
    public static FadeModeEvaluator forMode(final int n, final boolean b) {
        switch (n) {
            default: {
                throw new IllegalArgumentException("Invalid fade mode: " + n);
            }
            case 3: {
                return FADE_SPLIT_THROUGH;
            }
            case 2: {
                return FADE_THROUGH;
            }
            case 1: {
                FadeModeEvaluator evaluator;
                if (b) {
                    evaluator = FADE_OUT;
                }
                else {
                    evaluator = FADE_IN;
                }
                return evaluator;
            }
            case 0: {
                FadeModeEvaluator evaluator;
                if (b) {
                    evaluator = FADE_IN;
                }
                else {
                    evaluator = FADE_OUT;
                }
                return evaluator;
            }
        }
    }

    static {
        // The end content is drawn on top. Its alpha rises from 0 to 255 across the window while
        // the start stays fully opaque underneath.
        FADE_IN = new FadeModeEvaluator() {
            @Override
            public FadeModeResult evaluate(final float n, final float n2, final float n3, final float n4) {
                return FadeModeResult.endOnTop(255, TransitionUtils.lerp(0, 255, n2, n3, n));
            }
        };
        // The start content is drawn on top. Its alpha falls from 255 to 0 while the end stays
        // opaque below it.
        FADE_OUT = new FadeModeEvaluator() {
            @Override
            public FadeModeResult evaluate(final float n, final float n2, final float n3, final float n4) {
                return FadeModeResult.startOnTop(TransitionUtils.lerp(255, 0, n2, n3, n), 255);
            }
        };
        // Both alphas change over the same window, one falling and the other rising, with the
        // start drawn on top.
        FADE_THROUGH = new FadeModeEvaluator() {
            @Override
            public FadeModeResult evaluate(final float n, final float n2, final float n3, final float n4) {
                return FadeModeResult.startOnTop(TransitionUtils.lerp(255, 0, n2, n3, n), TransitionUtils.lerp(0, 255, n2, n3, n));
            }
        };
        FADE_SPLIT_THROUGH = new FadeModeEvaluator() {
            @Override
            public FadeModeResult evaluate(final float n, final float n2, final float n3, final float n4) {
                // n5 is the split point inside the window. For n2 = 0, n3 = 1 and n4 = 0.35, n5 is
                // 0.35: the start fades out over 0..0.35 and the end fades in over 0.35..1.
                final float n5 = n2 + (n3 - n2) * n4;
                return FadeModeResult.startOnTop(TransitionUtils.lerp(255, 0, n2, n5, n), TransitionUtils.lerp(0, 255, n5, n3, n));
            }
        };
    }
}
