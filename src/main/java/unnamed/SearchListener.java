package unnamed;

import com.alvilix.lib.model.notification.AutoSearchEntity;

import java.util.List;

/**
 * Number completion of EditAutoSearchView: a 3 or 4 digit keyword is looked up, and the matches
 * come back from the push connection.
 */
public interface SearchListener {
    void search(String keyword);

    void onResults(CharSequence text, List<AutoSearchEntity> results);
}
