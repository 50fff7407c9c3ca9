/*
 * Builds a RecordListEntity from a long-search result on a background thread. The total page count
 * is copied over unchanged. The records are filtered by PhoneCallGrouper using the keyword and the
 * presenter's extended repository, both read from the LongSearchCallback that started the task.
 * onPostExecute then hands the new entity to that callback's wrapped onSuccess.
 */
package unnamed;

import com.alvilix.lib.model.notification.LongSearchEntity;
import com.alvilix.lib.model.notification.LongSearchListEntity;
import com.alvilix.lib.model.notification.RecordListEntity;

import java.util.List;
import android.os.AsyncTask;

public class LongSearchTask extends AsyncTask<Void, Void, RecordListEntity> {
    public final LongSearchCallback longSearchCallback;
    public final LongSearchListEntity searchResult;

    public LongSearchTask(LongSearchCallback callback, LongSearchListEntity result) {
        this.longSearchCallback = callback;
        this.searchResult = result;
    }

    @Override
    public RecordListEntity doInBackground(Void... params) {
        // A fresh entity is needed because the input is a LongSearchListEntity, a different type;
        // only the page count and the filtered records carry over.
        RecordListEntity entity = new RecordListEntity();
        entity.setTotalPage(this.searchResult.getTotalPage());
        List<LongSearchEntity> data = this.searchResult.getRecords();
        LongSearchCallback cb = this.longSearchCallback;
        entity.setRecords(PhoneCallGrouper.filterSearchRecords(data, cb.keyword, 0, 0, PhoneSyncPresenter.storeOf(cb.presenter).getExtendedRepository()));
        return entity;
    }

    @Override
    public void onPostExecute(RecordListEntity listEntity) {
        this.longSearchCallback.callback.onSuccess(listEntity);
    }
}
