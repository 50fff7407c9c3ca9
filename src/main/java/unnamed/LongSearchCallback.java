/*
 * Turns a paged long-search result into a record-list result. On success, the raw entity goes to a
 * LongSearchTask, which filters it off the main thread. Failure and cancel go straight to the
 * wrapped callback unchanged.
 */
package unnamed;

import com.alvilix.lib.model.notification.LongSearchListEntity;

public class LongSearchCallback implements ResultCallback<LongSearchListEntity> {
    public final PhoneSyncPresenter presenter;
    public final ResultCallback callback;
    public final String keyword;

    public LongSearchCallback(PhoneSyncPresenter presenter, ResultCallback callback, String keyword) {
        this.presenter = presenter;
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(LongSearchListEntity result) {
        // The task reads the keyword, presenter and wrapped callback back through this object.
        new LongSearchTask(this, result).execute();
    }

    @Override
    public void onFailure(ApiError2 error) {
        this.callback.onFailure(error);
    }

    @Override
    public void onCancel() {
        this.callback.onCancel();
    }
}
