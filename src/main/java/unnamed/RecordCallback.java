package unnamed;

import com.alvilix.lib.model.notification.RecordListEntity;

/**
 * Success goes through a RecordFilterTask (by phone and taken status) before the wrapped callback
 * sees it. Cancel and failure are forwarded unchanged.
 */
public class RecordCallback implements ResultCallback<RecordListEntity> {
    public final PhoneSyncPresenter presenter;
    public final ResultCallback callback;
    public final String phone;
    public final int takenStatus;

    public RecordCallback(PhoneSyncPresenter presenter, ResultCallback callback, String phone, int takenStatus) {
        this.presenter = presenter;
        this.callback = callback;
        this.phone = phone;
        this.takenStatus = takenStatus;
    }

    @Override
    public void onCancel() {
        this.callback.onCancel();
    }

    @Override
    public void onFailure(ApiError2 e) {
        this.callback.onFailure(e);
    }

    @Override
    public void onSuccess(RecordListEntity listEntity) {
        new RecordFilterTask(this, listEntity).execute();
    }
}
