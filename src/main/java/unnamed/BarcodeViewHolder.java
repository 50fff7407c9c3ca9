/*
 * Abstract base that pairs a View with drawing and update logic supplied by a subclass. The size
 * getters read the held view. invalidate uses postInvalidate, which may be called from threads
 * other than the UI thread.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public abstract class BarcodeViewHolder {
    public View view;

    public BarcodeViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return this.view;
    }

    public int getHeight() {
        return this.view.getHeight();
    }

    public int getWidth() {
        return this.view.getWidth();
    }

    public void invalidate() {
        this.view.postInvalidate();
    }

    public void setView(View view) {
        this.view = view;
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract void update();
}
