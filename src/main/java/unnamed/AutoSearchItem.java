package unnamed;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.alvilix.lib.model.notification.AutoSearchEntity;

/**
 * One suggestion row bound by AutoSearchItemBinding: the entry, its text with the typed keyword
 * highlighted, and the row's click, handed to the listener with the entry.
 */
public class AutoSearchItem extends BaseObservable {

    public interface OnItemClickListener {
        void onItemClick(AutoSearchEntity entity);
    }

    public final AutoSearchEntity item;
    public final CharSequence highlightedText;
    public final OnItemClickListener listener;

    public AutoSearchItem(AutoSearchEntity item, CharSequence highlightedText, OnItemClickListener listener) {
        this.item = item;
        this.highlightedText = highlightedText;
        this.listener = listener;
    }

    public AutoSearchEntity getItem() {
        return item;
    }

    public CharSequence getHighlightedText() {
        return highlightedText;
    }

    public void onItemClick(View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
