package unnamed;

import android.os.Build;

import com.alvilix.lib.model.setting.FeedbackReqEntity;

import javax.inject.Inject;

/**
 * Sends the user's feedback text with a line describing the device and app version.
 */
public class FeedbackModel extends BaseModel {

    public final ApiService3 apiService;

    @Inject
    public FeedbackModel(ApiService3 apiService) {
        this.apiService = apiService;
    }

    public void sendFeedback(FeedbackReqEntity entity, ResultCallback3<String> callback) {
        if (PhoneTextUtils.isBlank(entity.getDeviceInfo())) {
            entity.setDeviceInfo(Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE
                    + "; app " + SplashModel.USER_VERSION);
        }
        apiService.sendFeedback(entity, callback);
    }

    @Override
    public void cancelRequests() {
        super.cancelRequests();
        apiService.cancelRequests();
    }
}
