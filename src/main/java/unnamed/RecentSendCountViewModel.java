/*
 * A presenter built by injection that registers its scheduler and repository with the base
 * presenter. Requests for recent send counts go straight to the repository, and its callback
 * delivers the list.
 */
package unnamed;

import com.alvilix.lib.model.notification.RecentSendCountEntity;

import java.util.List;

import javax.inject.Inject;

public class RecentSendCountViewModel extends BasePresenter implements RecentSendCountContract {
    public final PhoneSyncPresenter scheduler;

    public final PhoneCallDataStore repository;

    @Inject
    public RecentSendCountViewModel(PhoneSyncPresenter scheduler, PhoneCallDataStore repository) {
        this.scheduler = scheduler;
        this.repository = repository;
        registerModels(scheduler, repository);
    }

    public void loadRecentSendCounts(DataCallback<List<RecentSendCountEntity>> callback) {
        repository.loadRecentSendCounts(callback);
    }
}
