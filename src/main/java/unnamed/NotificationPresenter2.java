/*
 * Presenter that forwards notification requests to its repository: a URL plus a callback, for JSON
 * data or an image list. The constructor registers the repository with the base presenter through
 * registerModels; results arrive only through the callbacks.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.notification.ImgListEntity;

import javax.inject.Inject;

public class NotificationPresenter2 extends BasePresenter implements NotificationView {

    public PhoneSyncPresenter repository;

    @Inject
    public NotificationPresenter2(PhoneSyncPresenter phoneSyncRepository) {
        this.repository = phoneSyncRepository;
        registerModels(repository);
    }

    public void fetchJsonData(String url, ResultCallback3<JSONObject> apiCallback) {
        repository.fetchJsonInfo(url, apiCallback);
    }

    public void fetchImageList(String url, ResultCallback3<ImgListEntity> apiCallback) {
        repository.fetchImgList(url, apiCallback);
    }
}
