/*
 * Abstracts a view-like target: callers set its padding, background and size, read its enabled,
 * checked and background state, and reach the underlying View.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewHost {
    public void setPadding(int left, int top, int right, int bottom);

    public void setBackground(Drawable background);

    public boolean isEnabled();

    public Drawable getBackground();

    public void setSize(int width, int height);

    public boolean isChecked();

    public View getView();
}
