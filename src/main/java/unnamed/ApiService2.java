/*
 * Declares the service calls for OSS auth and for submitting and uploading take-away lists, which
 * report through callbacks, plus a phone-call query that returns its list directly.
 */
package unnamed;

import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.List;

public interface ApiService2 {

    void requestOssAuth(BaseReqCallback<OssAuthRspEntity> callback);
    
    void submitTakeAway(List<TakeAwayReqEntity> takeAwayReqList, boolean stamp, ResultCallback3<String> callback);

    void uploadTakeAway(final List<TakeAwayReqEntity> reqList, final boolean isStampMode, final String fileName, ResultCallback3<String> callback);

    List<PhoneCall> queryPhoneCalls(String type, String status, long beginTime, long endTime);
}
