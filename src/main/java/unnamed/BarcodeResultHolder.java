/*
 * Wraps a decoded barcode result with a renderer, and can produce a bitmap with the result's
 * detected points drawn over it. drawOverlay asks the renderer for a bitmap at scale 2. It divides
 * every point coordinate by that same factor 2 before drawing. The other getters, and toString,
 * read straight from the wrapped result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.Map;
import com.google.zxing.ResultPoint;

public class BarcodeResultHolder {
    public static final float strokeWidthThick = 10.0f;
    public static final float strokeWidthThin = 4.0f;
    public final int scaleFactor = 2;
    public BarcodeResult result;
    public BarcodeRenderer renderer;

    public BarcodeResultHolder(BarcodeResult result, BarcodeRenderer renderer) {
        this.result = result;
        this.renderer = renderer;
    }

    /**
     * Draws a line between two points after dividing each coordinate by scaleFactor, using float
     * division: (100,40)-(300,40) at factor 2 becomes (50,20)-(150,20). Nothing is drawn if either
     * point is null.
     */
    public static void drawSegment(Canvas canvas, Paint paint, ResultPoint point1, ResultPoint point2, int scaleFactor) {
        if (point1 != null && point2 != null) {
            canvas.drawLine(point1.getX() / scaleFactor, point1.getY() / scaleFactor, point2.getX() / scaleFactor, point2.getY() / scaleFactor, paint);
        }
    }

    public BarcodeFormat getFormat() {
        return result.getBarcodeFormat();
    }

    public Bitmap renderBitmap() {
        // Scale 2 here is the same value that getDefaultScale reports and that drawOverlay divides
        // by.
        return renderer.getBitmap(2);
    }

    public int getDefaultScale() {
        return 2;
    }

    /**
     * Returns the rendered bitmap unchanged when it is null or the result has no points. Otherwise
     * it copies the bitmap into a new ARGB_8888 bitmap and draws only on that copy, so the
     * renderer's bitmap gets no marks.
     */
    public Bitmap drawOverlay(int overlayColor) {
        Bitmap overlay = renderBitmap();
        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints != null && resultPoints.length > 0 && overlay != null) {
            Bitmap bitmapToDraw = Bitmap.createBitmap(overlay.getWidth(), overlay.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapToDraw);
            canvas.drawBitmap(overlay, 0.0f, 0.0f, null);
            Paint paint = new Paint();
            paint.setColor(overlayColor);
            // Exactly two points are drawn as one thin line with a 4px stroke.
            if (resultPoints.length == 2) {
                paint.setStrokeWidth(4.0f);
                drawSegment(canvas, paint, resultPoints[0], resultPoints[1], 2);
            } else if (resultPoints.length != 4 || !(result.getBarcodeFormat() == BarcodeFormat.UPC_A || result.getBarcodeFormat() == BarcodeFormat.EAN_13)) {
                // Reached for any point count other than 2, unless there are four points of a
                // UPC-A or EAN-13 code. Each non-null point becomes a thick 10px dot.
                paint.setStrokeWidth(10.0f);
                for (ResultPoint point : resultPoints) {
                    if (point != null) {
                        canvas.drawPoint(point.getX() / 2.0f, point.getY() / 2.0f, paint);
                    }
                }
            } else {
                // Four points of a UPC-A or EAN-13 code are drawn as two segments, 0-1 and 2-3,
                // with the paint's default stroke width.
                drawSegment(canvas, paint, resultPoints[0], resultPoints[1], 2);
                drawSegment(canvas, paint, resultPoints[2], resultPoints[3], 2);
            }
            return bitmapToDraw;
        }
        return overlay;
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public BarcodeResult getResult() {
        return result;
    }

    public Map<ResultMetadataType, Object> getResultMetadata() {
        return result.getResultMetadata();
    }

    public ResultPoint[] getResultPoints() {
        return result.getResultPoints();
    }

    public String getText() {
        return result.getText();
    }

    public long getTimestamp() {
        return result.getTimestamp();
    }

    @Override
    public String toString() {
        return result.getText();
    }
}
