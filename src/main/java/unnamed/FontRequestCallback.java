/*
 * Passes the outcome of a font request to an ApplyFontCallback. A successful retrieval applies the
 * retrieved typeface. A failure ignores the reason code and applies the fallback typeface given to
 * the constructor. Once cancel has been called, neither path reaches the callback.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class FontRequestCallback extends FontCallback {

    public final Typeface typeface;

    public final ApplyFontCallback callback;

    // Only cancel sets this. Nothing here clears it, so cancelling stops every later apply on this
    // instance.
    public boolean cancelled;

    public interface ApplyFontCallback {
        void apply(Typeface typeface);
    }

    public FontRequestCallback(ApplyFontCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void onRetrievalFailed(int reason) {
        // With reason ignored, every failure looks the same to the callback: it simply receives
        // the fallback typeface.
        applyFont(this.typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isRequestFromLayoutInflator) {
        applyFont(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public final void applyFont(final Typeface typeface) {
        if (!this.cancelled) {
            this.callback.apply(typeface);
        }
    }
}
