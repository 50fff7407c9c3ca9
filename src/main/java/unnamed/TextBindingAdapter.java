package unnamed;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text attributes that the binding classes set on their text views: text, the leading
 * drawable, the maximum length and the text size in pixels.
 */
public class TextBindingAdapter {

    /** Sets the text; an unchanged text is left alone so the cursor and selection stay. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The same as setText, for the bindings that name it so. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** Puts the drawable at the start of the text; null removes it. */
    public static void setDrawable(TextView view, Drawable drawable) {
        setDrawableLeft(view, drawable);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableLeft(view, drawable);
    }

    public static void setMaxLength(TextView view, int maxLength) {
        TextViewBindingAdapter.setMaxLength(view, maxLength);
    }

    /** The size is in pixels, as Resources.getDimension returns it. */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
