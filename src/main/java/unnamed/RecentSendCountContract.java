package unnamed;

import com.alvilix.lib.model.notification.RecentSendCountEntity;

import java.util.List;

/**
 * Source of the recent-send-count list (sends per day of the last week).
 */
public interface RecentSendCountContract {
    void loadRecentSendCounts(DataCallback<List<RecentSendCountEntity>> callback);
}
