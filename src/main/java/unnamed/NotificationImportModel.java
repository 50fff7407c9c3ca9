package unnamed;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the number-import screen: splits pasted text into mobile numbers and tells which of
 * them already have send records.
 */
public class NotificationImportModel {
    public final PhoneCallDataStore store;

    @Inject
    public NotificationImportModel(PhoneCallDataStore store) {
        this.store = store;
    }

    /**
     * Extracts at most limit numbers from raw; the callback learns whether more were left out.
     */
    public void extractPhones(String raw, int limit, PhoneTextUtils.ExtractCallback callback) {
        PhoneTextUtils.extractPhonesLimited(raw, false, limit, callback);
    }

    public boolean hasRecord(String phone) {
        return store.hasPhone(phone);
    }

    public int countRecorded(List<String> phones) {
        int count = 0;
        for (String phone : phones) {
            if (hasRecord(phone)) {
                count++;
            }
        }
        return count;
    }
}
