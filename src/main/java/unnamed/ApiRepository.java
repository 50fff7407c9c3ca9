package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.account.CallLogReqEntity;
import com.alvilix.lib.model.account.PhotoTimeMarkEntity;
import com.alvilix.lib.model.location.LocationEntity;
import com.alvilix.lib.model.setting.VersionCheckEntity;

import javax.inject.Inject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Thin layer over AccountApi; each method passes the call and its callback to execute from
 * BaseModel.
 */
public class ApiRepository extends BaseModel {

    public AccountApi service;

    @Inject
    public ApiRepository(AccountApi service) {
        this.service = service;
    }

    /**
     * The callback may be null here and in postCallLog; postWaterMark and fetchVersionCheck
     * require one.
     */
    public void postLocation(@NonNull LocationEntity entity, @Nullable ResultCallback3<String> callback) {
        execute(service.reportLbsInfo(entity), callback);
    }

    public void postWaterMark(boolean isOpen, @NonNull ResultCallback3<JSONObject> callback) {
        PhotoTimeMarkEntity entity = new PhotoTimeMarkEntity();
        // The server receives 1 when open and 0 when closed.
        entity.setWaterMark(isOpen ? 1 : 0);
        execute(service.updateWaterMark(entity), callback);
    }

    public void postCallLog(@NonNull CallLogReqEntity entity, @Nullable ResultCallback3<String> callback) {
        execute(service.uploadCallRecords(entity), callback);
    }

    public void fetchVersionCheck(@NonNull ResultCallback3<VersionCheckEntity> callback) {
        execute(service.checkUpdate(), callback);
    }
}
