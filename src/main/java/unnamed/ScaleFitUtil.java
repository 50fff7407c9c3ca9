/*
 * Chooses and applies one of two strategies for scaling an image against a target rectangle inside
 * a view. selectFitMode maps a fit mode to verticalFit or horizontalFit. In auto mode it lets
 * shouldFitHeight compare the aspect ratios to decide. Each strategy's fit derives both scale
 * factors from a single fitted length returned by SizeUtils.fitSize. adjustRect trims a rectangle
 * by the gap between the fitted and target sizes times a factor, and needsShrink reports whether
 * the target exceeds the fitted size.
 */
package unnamed;

import android.graphics.RectF;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class ScaleFitUtil {

    private static final int FIT_MODE_AUTO = 0;
    private static final int FIT_MODE_VERTICAL = 1;
    private static final int FIT_MODE_HORIZONTAL = 2;

    public static final FitStrategy verticalFit = new FitStrategy() {
        @Override
        public FitResult fit(float fraction, float viewWidth, float viewHeight,
                           float imageWidth, float targetWidth,
                           float imageHeight, float targetHeight) {

            // Both scales divide the same fitted length: with fittedHeight 300 and an image 150
            // wide and 100 high, scaleX is 2 and scaleY is 3.
            float fittedHeight = SizeUtils.fitSize(imageWidth, imageHeight,
                    viewWidth, viewHeight, fraction, true);
            float scaleX = fittedHeight / imageWidth;
            float scaleY = fittedHeight / imageHeight;

            return new FitResult(scaleX, scaleY,
                    fittedHeight, targetWidth * scaleX,
                    fittedHeight, targetHeight * scaleY);
        }

        @Override
        public void adjustRect(RectF rect, float centerX, FitResult result) {
            float heightDiff = Math.abs(result.fittedHeight - result.targetHeight);
            // Only the bottom edge moves, by the size gap times the factor: a gap of 100 with
            // factor 0.5 raises the bottom by 50.
            rect.bottom -= heightDiff * centerX;
        }

        @Override
        public boolean needsShrink(FitResult result) {
            return result.targetHeight > result.fittedHeight;
        }
    };

    public static final FitStrategy horizontalFit = new FitStrategy() {
        @Override
        public FitResult fit(float fraction, float viewWidth, float viewHeight,
                           float imageWidth, float targetWidth,
                           float imageHeight, float targetHeight) {

            // Here the fitted length comes from the target's size, and the image sizes are then
            // scaled by the resulting factors.
            float fittedWidth = SizeUtils.fitSize(targetWidth, targetHeight,
                    viewWidth , viewHeight, fraction, true);
            float scaleX = fittedWidth / targetWidth;
            float scaleY = fittedWidth / targetHeight;

            return new FitResult(scaleX, scaleY,
                    imageWidth * scaleX, fittedWidth,
                    imageHeight * scaleY, fittedWidth);
        }

        @Override
        public void adjustRect(RectF rect, float centerY, FitResult result) {
            float widthDiff = Math.abs(result.fittedWidth - result.targetWidth);
            // The gap is split evenly between the two sides: a gap of 100 with factor 1 moves each
            // side inward by 50, keeping the rectangle centered.
            rect.left += widthDiff / 2 * centerY;
            rect.right -= widthDiff / 2 * centerY;
        }

        @Override
        public boolean needsShrink(FitResult result) {
            return result.targetWidth > result.fittedWidth;
        }
    };

    public static FitStrategy selectFitMode(int fitMode,
                                          boolean isImageWider,
                                          RectF imageRect,
                                          RectF targetRect) {
        switch (fitMode) {
            case FIT_MODE_AUTO:
                return shouldFitHeight(isImageWider, imageRect, targetRect) ? verticalFit : horizontalFit;
            case FIT_MODE_VERTICAL:
                return verticalFit;
            case FIT_MODE_HORIZONTAL:
                return horizontalFit;
            default:
                // Any mode other than 0, 1 or 2 is rejected.
                throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
        }
    }

    public static boolean shouldFitHeight(boolean isImageWider,
                                         RectF imageRect,
                                         RectF targetRect) {
        float imgW = imageRect.width();
        float imgH = imageRect.height();
        float tgtW = targetRect.width();
        float tgtH = targetRect.height();

        // Example: a wider image of 200 by 100 against a 100 by 100 target gives 100*200/100 = 200
        // >= 100, so the height is fitted.
        return isImageWider ?
                (tgtH * imgW / tgtW) >= imgH :
                (tgtW * imgH / imgW) >= tgtH;
    }
}
