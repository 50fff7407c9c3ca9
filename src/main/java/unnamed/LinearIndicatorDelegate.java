/*
 * Draws a horizontal bar, a full-width track and filled segments, onto a canvas whose origin
 * prepareCanvas moves to the bar's center. prepareCanvas has to run before the draw methods: it
 * records drawWidth from the clip and sets indicatorHeight and indicatorCornerRadius, which
 * drawTrack and drawIndicator read. Both draw methods fill a rectangle between two x positions and
 * then call drawRoundedCap at each end, so the rounded ends stay inside drawWidth.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

/**
 * Draws the track and the active indicator of a linear progress indicator.
 */
public final class LinearIndicatorDelegate extends IndicatorDrawingDelegate<LinearProgressIndicatorSpec> {

  /**
   * Holds 300 only until the first prepareCanvas call overwrites it with the clip width.
   */
  public float drawWidth = 300.0f;

  public float indicatorHeight;
  public float indicatorCornerRadius;

  public LinearIndicatorDelegate(@NonNull LinearProgressIndicatorSpec spec) {
    super(spec);
  }

  @Override
  public void prepareCanvas(
      @NonNull Canvas canvas, @FloatRange(from = 0, to = 1) float trackThickness) {
    Rect clip = canvas.getClipBounds();

    drawWidth = clip.width();
    float trackHeight = spec.a;
    // Moves the origin to the clip's horizontal center and, vertically, to its center plus half of
    // any height beyond spec.a: a 20-pixel clip with spec.a 10 puts the origin 10 + 5 = 15 pixels
    // below clip.top.
    canvas.translate(
        clip.left + clip.width() / 2f,
        clip.top
            + clip.height() / 2f
            + Math.max(0, (clip.height() - spec.a)) / 2f);

    if (spec.i) {
      // Flips the canvas horizontally.
      canvas.scale(-1, 1);
    }

    // The flips come before the translate below, so that shift is applied in the flipped space.
    if ((drawable.isShowing() && spec.e == 1)
        || (drawable.isHiding() && spec.f_2 == 2)) {
      // Flips the canvas vertically.
      canvas.scale(1, -1);
    }

    if (drawable.isShowing() || drawable.isHiding()) {
      // With trackThickness 0.5 and spec.a 10 this moves the origin by -2.5; a bar 5 high then
      // spans -5 to 0 in the earlier coordinates, keeping the edge at -5 that a full-height bar
      // spanning -5 to 5 would have.
      canvas.translate(0, spec.a * (trackThickness - 1) / 2f);
    }

    // Applied after the shift, so the clip box moves with the origin: it is drawWidth wide and
    // spec.a high, centered on the new origin.
    canvas.clipRect(
        -drawWidth / 2f, -trackHeight / 2f, drawWidth / 2f, trackHeight / 2f);

    // Prepares height and corner radius. Applies fractions if needed.
    indicatorHeight = spec.a * trackThickness;
    // Height and radius scale by the same fraction; at trackThickness 1 they equal spec.a and
    // spec.b.
    indicatorCornerRadius = spec.b * trackThickness;
  }

  @Override
  public void drawIndicator(
      @NonNull Canvas canvas,
      @NonNull Paint paint,
      @FloatRange(from = 0.0f, to = 1.0f) float startFraction,
      @FloatRange(from = 0.0f, to = 1.0f) float endFraction,
      @ColorInt int color) {
    // Equal fractions draw nothing at all, not even the two caps.
    if (startFraction == endFraction) {
      return;
    }
    // Calculates the start x and end x.
    float startX = -drawWidth / 2f + indicatorCornerRadius + ((drawWidth - 2 * indicatorCornerRadius) * startFraction);
    // Fractions map onto drawWidth minus two radii, which leaves room for a cap past each end:
    // with drawWidth 300 and radius 10, fraction 0 gives -140, fraction 1 gives 140, and the caps
    // reach -150 and 150.
    float endX = -drawWidth / 2f + indicatorCornerRadius + ((drawWidth - 2 * indicatorCornerRadius) * endFraction);

    // Draws the rect.
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(color);
    canvas.drawRect(startX, -indicatorHeight / 2f, endX, indicatorHeight / 2f, paint);

    // A square 2 × radius wide centered on 0 serves both caps; drawRoundedCap moves the canvas,
    // not this rectangle.
    RectF roundedRectBound =
        new RectF(
            -indicatorCornerRadius,
            -indicatorCornerRadius,
            indicatorCornerRadius,
            indicatorCornerRadius);

    // Draws the rounded cap.
    drawRoundedCap(canvas, paint, indicatorHeight, indicatorCornerRadius, startX, true, roundedRectBound);
    drawRoundedCap(canvas, paint, indicatorHeight, indicatorCornerRadius, endX, false, roundedRectBound);
  }

  @Override
  public void drawTrack(@NonNull Canvas canvas, @NonNull Paint paint) {
    // The track color is spec.d with the drawable's current alpha applied, while drawIndicator
    // uses the color it is given unchanged.
    int trackColor = ColorAlphaUtils.applyAlpha(spec.d, drawable.getAlpha());
    // These are the same insets as fractions 0 and 1 in drawIndicator, so the track and a full
    // segment cover the same span.
    float startX = -drawWidth / 2f + indicatorCornerRadius;
    float endX = drawWidth / 2f - indicatorCornerRadius;

    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(trackColor);
    canvas.drawRect(startX, -indicatorHeight / 2f, endX, indicatorHeight / 2f, paint);

    RectF roundedRectBound =
        new RectF(
            -indicatorCornerRadius,
            -indicatorCornerRadius,
            indicatorCornerRadius,
            indicatorCornerRadius);

    // Draws the left rounded cap.
    drawRoundedCap(canvas, paint, indicatorHeight, indicatorCornerRadius, startX, true, roundedRectBound);

    // Draws the right rounded cap.
    drawRoundedCap(canvas, paint, indicatorHeight, indicatorCornerRadius, endX, false, roundedRectBound);
  }

  @Override
  public int getIntrinsicWidth() {
    // No fixed width; prepareCanvas takes the width from the clip instead.
    return -1;
  }

  @Override
  public int getIntrinsicHeight() {
    // Matches the height prepareCanvas clips to.
    return spec.a;
  }

  /**
   * Draws one bar end at x: a rectangle from -radius to 0 plus two quarter-circle pies at its
   * corners. With false, the 180-degree rotation about x turns the same shape to the right for end
   * positions.
   */
  public static void drawRoundedCap(
      Canvas canvas,
      Paint paint,
      float indicatorHeight,
      float indicatorCornerRadius,
      float x,
      boolean isRightTopAndLeftBottomRounded,
      RectF roundedRectBound) {
    // This outer save pairs with the final restore, which undoes the translate and rotate for the
    // caller.
    canvas.save();
    canvas.translate(x, 0);
    if (!isRightTopAndLeftBottomRounded) {
      canvas.rotate(180);
    }

    // These are the centers of the top and bottom arcs: height 20 and radius 5 give -5 and 5, so
    // the arcs reach -10 and 10; height 10 and radius 5 give 0 for both, the rectangle is empty,
    // and the two arcs form a half circle.
    float vTrans = -indicatorHeight / 2f + indicatorCornerRadius;
    float hTrans = indicatorHeight / 2f - indicatorCornerRadius;

    // Draw straight bottom left and top right line
    canvas.drawRect(-indicatorCornerRadius, vTrans, 0F, hTrans, paint);

    // Draw curve top
    canvas.save();
    canvas.translate(0F, vTrans);
    // Start 180 with sweep 90 fills the quarter pie above and to the left of the arc center.
    canvas.drawArc(roundedRectBound, 180F, 90F, true, paint);
    // Returns to the cap center before the next translate, since hTrans is measured from there
    // too.
    canvas.restore();

    // Draw curve bottom
    canvas.translate(0F, hTrans);
    // The negative sweep fills the quarter pie below and to the left.
    canvas.drawArc(roundedRectBound, 180F, -90F, true, paint);
    canvas.restore();
  }
}
