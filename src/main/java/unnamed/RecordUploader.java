package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.lib.model.notification.RecordEntity;

import java.util.List;

/**
 * Sends the phones of listed send records to the push server's mark search; the marks come back
 * as a MARK_SEARCH push that the search screen observes.
 */
public final class RecordUploader {
    private RecordUploader() {
    }

    public static void upload(List<RecordEntity> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        JSONArray array = new JSONArray();
        for (RecordEntity record : records) {
            long phone = PhoneTextUtils.parseLongOr(record.getPhone(), 0);
            if (phone > 0) {
                JSONObject object = new JSONObject();
                object.put("cid", phone);
                array.add(object);
            }
        }
        if (!array.isEmpty()) {
            MainActivity.sendMarkSearchRequest(array.toJSONString());
        }
    }
}
