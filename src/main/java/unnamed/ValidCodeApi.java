package unnamed;

import com.alvilix.lib.model.account.ValidCodeRespEntity;

import javax.inject.Inject;

/**
 * Callback form of the PreferenceApi calls. type tells what the code is for (such as
 * registering); send asks for a plain code without one.
 */
public class ValidCodeApi extends BaseModel {

    public final PreferenceApi service;

    @Inject
    public ValidCodeApi(PreferenceApi service) {
        this.service = service;
    }

    public void sendValidCode(CharSequence phone, String type, ResultCallback3<ValidCodeRespEntity> callback) {
        request(service.sendValidCode(String.valueOf(phone), type), callback);
    }

    public void send(CharSequence phone, ResultCallback3<ValidCodeRespEntity> callback) {
        request(service.sendValidCode(String.valueOf(phone), null), callback);
    }

    public void sendValidCodeWithImage(CharSequence phone, String imageCode, ResultCallback3<ValidCodeRespEntity> callback) {
        request(service.sendValidCodeWithImage(String.valueOf(phone), imageCode), callback);
    }

    public void checkValidCode(String phone, ResultCallback3<ValidCodeRespEntity> callback) {
        request(service.checkValidCode(phone), callback);
    }
}
