package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * What a phone input hands its typed changes to (SoundPoolManager plays each typed digit); the
 * binding adds it to the input as a text watcher. Only the changes themselves are of interest.
 */
public interface CallRepository extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    default void afterTextChanged(Editable s) {
    }
}
