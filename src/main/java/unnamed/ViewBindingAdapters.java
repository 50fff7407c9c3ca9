package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import com.alvilix.lib.views.auto.EditAutoSearchView;

/**
 * The listeners and states that the binding classes hand to their views.
 */
public class ViewBindingAdapters {

    /** The handler that each plain input hands its text to; the first bind adds the watcher. */
    private static final Map<TextView, IndexChangeListener> TEXT_HANDLERS = new WeakHashMap<>();

    /** The listener takes clicks only while the view is clickable. */
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(clickable ? listener : null);
        view.setClickable(clickable);
    }

    /**
     * Each state layout shows only in its own page state (0 loading, 1 failed, 3 empty), so none
     * covers the list.
     */
    public static void showPageState(int state, View loading, View error, View empty) {
        loading.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        error.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        empty.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** Asks for the focus when the model wants it. */
    public static void bindFocus(View view, boolean focusRequested) {
        if (focusRequested) {
            view.requestFocus();
        }
    }

    /**
     * Gives the input view the roles the handler takes: editor actions, focus changes, the typed
     * text and, on a search box, the edit callbacks. The source is the text watcher or the search
     * listener that feeds the view.
     */
    public static void bindInputHandler(TextView view, Object handler, Object source) {
        if (handler instanceof TextView.OnEditorActionListener) {
            view.setOnEditorActionListener((TextView.OnEditorActionListener) handler);
        }
        if (handler instanceof View.OnFocusChangeListener) {
            view.setOnFocusChangeListener((View.OnFocusChangeListener) handler);
        }
        if (view instanceof EditAutoSearchView) {
            EditAutoSearchView searchView = (EditAutoSearchView) view;
            if (handler instanceof IndexChangeListener) {
                searchView.textChangedListener = (IndexChangeListener) handler;
            }
            if (handler instanceof CallSearchListener) {
                searchView.setOnEditListener((CallSearchListener) handler);
            }
            if (source instanceof SearchListener) {
                searchView.searchListener = (SearchListener) source;
            }
        } else if (handler instanceof IndexChangeListener
                && TEXT_HANDLERS.put(view, (IndexChangeListener) handler) == null) {
            forwardText(view, () -> TEXT_HANDLERS.get(view));
        }
        if (source instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) source);
            view.addTextChangedListener((TextWatcher) source);
        }
    }

    /** Hands each new text of the input to the listener that the binding holds at that time. */
    public static void forwardText(final TextView view, final Supplier<? extends IndexChangeListener> listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener.get() != null) {
                    listener.get().onTextChanged(view, s.toString());
                }
            }
        });
    }

    /** Empties the input (cleanInputText) once the model has taken its number into the list. */
    public static void bindRefreshNeeded(EditAutoSearchView view, boolean refreshNeeded) {
        if (refreshNeeded) {
            view.setText(null);
        }
    }
}
