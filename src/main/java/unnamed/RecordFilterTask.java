package unnamed;

import com.alvilix.lib.model.notification.RecordEntity;
import com.alvilix.lib.model.notification.RecordListEntity;

import java.util.List;
import android.os.AsyncTask;

/**
 * Filters the server records by the callback's phone and taken status. The filtered list replaces the records on
 * the same entity, and that entity is returned.
 */
public class RecordFilterTask extends AsyncTask<Void, Void, RecordListEntity> {
    public final RecordCallback recordCallback;
    public final RecordListEntity listEntity;

    public RecordFilterTask(RecordCallback callback, RecordListEntity listEntity) {
        this.recordCallback = callback;
        this.listEntity = listEntity;
    }

    @Override
    public RecordListEntity doInBackground(Void... params) {
        RecordListEntity entity = this.listEntity;
        List<RecordEntity> data = entity.getRecords();
        RecordCallback cb = this.recordCallback;
        // Filtering uses the presenter's extended repository, reached through storeOf, with no
        // filter type and the search screen's taken status (0 all, 1 taken, 2 not taken).
        entity.setRecords(PhoneCallGrouper.filterRecordEntities(data, cb.phone, 0, cb.takenStatus, PhoneSyncPresenter.storeOf(cb.presenter).getExtendedRepository()));
        return this.listEntity;
    }

    @Override
    public void onPostExecute(RecordListEntity listEntity) {
        this.recordCallback.callback.onSuccess(listEntity);
    }
}
