package unnamed;

import android.view.View;

/**
 * Text changes of an input field (EditAutoSearchView, bound through ViewBindingAdapters): the
 * view and its new text, null when the field was cleared.
 */
public interface IndexChangeListener {
    void onTextChanged(View view, String text);
}
