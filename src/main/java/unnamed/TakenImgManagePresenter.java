/*
 * Drives the taken-image management screen. It loads a notification's images into a three-column
 * grid, lets the user open or delete images, and after an upload submits take-away records for the
 * current notification. The activity sets the target notification through pictureId or
 * takeAwayEntity before uploads or reloads. Submission can first look up matching phone calls and,
 * if any exist, pass them to the activity for confirmation instead of posting directly. Network
 * results come back through callbacks that toggle the activity's loading indicator and usually end
 * in a delayed image reload.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.search.TakenImgManageActivity;
import com.alvilix.lib.model.dao.PhoneCall;
import com.alvilix.lib.model.notification.ImgEntity;
import com.alvilix.lib.model.notification.ImgListEntity;
import com.alvilix.lib.model.notification.OssAuthRspEntity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TakenImgManagePresenter extends BasePresenter4<NotificationPresenter> {

    public final ImageAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public final TakenImgManageActivity activity;
    public String phoneNumber;
    public boolean callRecordEnabled;
    public TakeAwayReqEntity takeAwayEntity;
    public String pictureId;
    public String recordTime;

    @Inject
    public TakenImgManagePresenter(TakenImgManageActivity takenImgManageActivity, NotificationPresenter notificationPresenter) {
        super(notificationPresenter);
        this.activity = takenImgManageActivity;
        // Starts from the stored app setting; setCallRecordEnabled can override it later.
        this.callRecordEnabled = AppSettings.isTakePackageAllFlag();
        this.adapter = new ImageAdapter();
        adapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onItemClick(ImgEntity imgEntity, int position) {
                // Items of type 101 start a camera permission request instead of opening the
                // viewer; every other item opens the full-image display at its grid position.
                if (imgEntity.getType() == 101) {
                    PhotoUtils.requestCameraPermission(activity, null);
                } else {
                    TakeAwayHelper.openImageDisplayAt(activity, getCurrentUuid(), position);
                }
            }

            @Override
            public void onItemRemove(ImgEntity imgEntity) {
                DialogHelper.showConfirm(activity, R.string.dialog_delete_title, R.string.dialog_delete_img, true, false, new ActivityCallbacks() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onStop() {
                        // Runs after the delete confirmation, sending the image's fid to the
                        // notification presenter; on success the grid reloads after a delay.
                        notificationPresenter.fetchJson(imgEntity.getFid(), new ResultCallback3<JSONObject>() {
                            @Override
                            public void onCancel() {
                                // This implementation's onCancel shows the loading indicator,
                                // which onFailure or the reload later hides.
                                activity.showLoading();
                            }

                            @Override
                            public void onFailure(ApiError2 ht) {
                                activity.hideLoading();
                                ToastUtils.showToast(activity, "删除失败，请稍后再试");
                            }

                            @Override
                            public void onSuccess(JSONObject jSONObject) {
                                reloadAfterSubmit();
                            }
                        });
                    }
                });
            }
        });
    }

    private void reloadImages() {
        // Prefers pictureId and falls back to takeAwayEntity's uuid. This requires takeAwayEntity
        // to be set whenever pictureId is blank, unlike getCurrentUuid, which returns an empty
        // string in that case.
        String uuid = this.pictureId;
        if (PhoneTextUtils.isBlank(uuid)) {
            uuid = this.takeAwayEntity.getUuid();
        }
        loadImages(uuid);
    }

    private void showNoRecordError() {
        this.activity.hideLoading();
        ToastUtils.showToast(this.activity, "提交取件失败，无对应通知记录");
    }

    public void submitTakeAway(List<TakeAwayReqEntity> list, String ossPath) {
        // The true flag and ossPath go to the model unchanged; SubmitCallback keeps the list and
        // path so its retry dialog can resubmit them.
        this.model.uploadTakeAway(list, true, ossPath, new SubmitCallback(this, list, ossPath));
    }


    public ImageAdapter getAdapter() {
        return this.adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        // Created lazily on first request and cached, so every caller shares one three-column grid
        // manager.
        if (this.layoutManager == null) {
            this.layoutManager = new GridLayoutManager(this.activity, 3);
        }
        return this.layoutManager;
    }

    public String getCurrentUuid() {
        // Same pictureId-first order as reloadImages, but returns an empty string instead of
        // failing when neither identifier is available.
        if (PhoneTextUtils.isBlank(this.pictureId)) {
            TakeAwayReqEntity takeAwayReqEntity = this.takeAwayEntity;
            return takeAwayReqEntity == null ? "" : takeAwayReqEntity.getUuid();
        }
        return this.pictureId;
    }

    public void fetchOssToken() {
        this.model.requestOssAuth(new BaseReqCallback<OssAuthRspEntity>() {
            @Override
            public void onReqSuccess(OssAuthRspEntity response) {
                // A null response is only logged, so no token is saved.
                if (response == null) {
                    Logger3.error("getOssToken error !!");
                    return;
                }
                // Falls back to the default user id when the model has no logged-in user;
                // otherwise the user's numeric id becomes a string.
                String userId = Constants.DEFAULT_USER_ID;
                if (TakenImgManagePresenter.this.model.getUser() != null) {
                    userId = String.valueOf(TakenImgManagePresenter.this.model.getUser().getId());
                }
                response.setUserId(userId);
                // Saves the token with the user id so later OSS uploads can use it.
                OssTokenStore.save(activity.getApplication(), response, null);
            }
        });
    }

    public void onBackClick(View view) {
        activity.finish();
    }

    public final List<TakeAwayReqEntity> queryCallRecords(String uuid) {
        // Returns null instead of an empty list when no phone number or uuid is available, and
        // callers treat both as no call records.
        if (TextUtils.isEmpty(this.phoneNumber) || TextUtils.isEmpty(uuid)) {
            return null;
        }
        List<PhoneCall> queryPhoneCalls = this.model.queryPhoneCalls(this.phoneNumber, uuid, -1L, -1L);
        if (queryPhoneCalls == null || queryPhoneCalls.size() == 0) {
            return null;
        }
        ArrayList<TakeAwayReqEntity> arrayList = new ArrayList<>();
        // Calls without a uuid are skipped, so the result can be an empty list even when calls
        // were found. Each kept call becomes an entity with status true and the call's date as
        // record time.
        for (PhoneCall phoneCall : queryPhoneCalls) {
            if (!TextUtils.isEmpty(phoneCall.getUuid())) {
                TakeAwayReqEntity takeAwayReqEntity = new TakeAwayReqEntity();
                takeAwayReqEntity.setUuid(phoneCall.getUuid());
                takeAwayReqEntity.setRecordTime(phoneCall.getDate());
                takeAwayReqEntity.setStatus(true);
                arrayList.add(takeAwayReqEntity);
            }
        }
        return arrayList;
    }

    public void reloadAfterSubmit() {
        // The reload is posted through the activity rather than run at once.
        activity.postDelayedTask(() -> {
            reloadImages();
        });
    }

    public void loadImages(String imgUuid) {
        // Loading is shown on start and hidden on both outcomes; a null list clears the grid
        // instead of keeping stale images.
        this.model.fetchImgList(imgUuid, new BaseReqCallback<ImgListEntity>() {
            @Override
            public void onReqStart() {
                TakenImgManagePresenter.this.activity.showLoading();
            }

            @Override
            public void onReqError(ApiError2 ht) {
                TakenImgManagePresenter.this.activity.hideLoading();
                TakenImgManagePresenter.this.activity.showToast("获取图片失败，请稍后重试");
            }

            @Override
            public void onReqSuccess(ImgListEntity imgListEntity) {
                activity.hideLoading();
                if (imgListEntity != null) {
                    TakenImgManagePresenter.this.adapter.setImages(imgListEntity.getPics());
                } else {
                    TakenImgManagePresenter.this.adapter.clearImages();
                }
            }
        });
    }

    public void setCallRecordEnabled(boolean callRecordEnabled) {
        this.callRecordEnabled = callRecordEnabled;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTakeAwayEntity(TakeAwayReqEntity takeAwayReqEntity) {
        this.takeAwayEntity = takeAwayReqEntity;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public void submitSingleRecord(String uuid, String ossPath, String recordTime) {
        // A blank uuid ends here with a view refresh and an error toast, both routed to the UI
        // thread because this can run from an upload callback.
        if (PhoneTextUtils.isBlank(uuid)) {
            this.activity.postRefreshViewOnUi();
            ToastUtils.showToastOnUiThread(this.activity, "提交取件失败，无对应通知记录");
            return;
        }
        ArrayList<TakeAwayReqEntity> arrayList = new ArrayList<>();
        TakeAwayReqEntity takeAwayReqEntity2 = new TakeAwayReqEntity();
        takeAwayReqEntity2.setUuid(uuid);
        // Both names refer to the same entity, which gets the uuid, record time and OSS path
        // before being wrapped in a one-item list.
        TakeAwayReqEntity takeAwayReqEntity3 = takeAwayReqEntity2;
        takeAwayReqEntity2.setRecordTime(recordTime);
        takeAwayReqEntity3.setOssPath(ossPath);

        arrayList.add(takeAwayReqEntity3);
        submitRecords(arrayList, ossPath);
    }

    public void submitRecords(List<TakeAwayReqEntity> list, String str) {
        List<TakeAwayReqEntity> arrayList = list;
        String ossPath = str;
        if (arrayList != null && arrayList.size() > 0) {
            // Matching call records, when enabled, are shown for confirmation before submitting
            List<TakeAwayReqEntity> queryCallRecords;
            if (!this.callRecordEnabled) {
                queryCallRecords = null;
            } else {
                // Only the first record's uuid is used for the lookup. For example, with call
                // records enabled and two matching calls, the activity receives those two for
                // confirmation; with none, the records are posted directly.
                List<TakeAwayReqEntity> list2 = queryCallRecords(list.get(0).getUuid());
                queryCallRecords = list2;
            }
            if (queryCallRecords == null || queryCallRecords.size() <= 0) {
                submitTakeAway(arrayList, ossPath);
            } else {
                this.activity.showTakeAwayConfirm(queryCallRecords, arrayList, ossPath);
            }
        } else {
            // An empty or null list reports the missing notification on the UI thread.
            this.activity.runOnUiThread(() -> {
                TakenImgManagePresenter.this.showNoRecordError();
            });
        }
    }

    public void uploadImage(String filePath) {
        DownloadCallback downloadCallback = new DownloadCallback() {
            private void showFailure() {
                activity.hideLoading();
                ToastUtils.showToast(activity, "提交取件失败，请稍后再试");
            }

            @Override
            public void onCancel() {
                // A cancelled upload is reported as a failed submission on the UI thread.
                TakenImgManagePresenter.this.activity.runOnUiThread(() -> showFailure());
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onStart() {
                TakenImgManagePresenter.this.activity.postRefreshListOnUi();
            }

            @Override
            public void onSuccess(String ossPath) {
                Logger3.debug("OssUploadCallback onSuccess :" + ossPath);
                // With neither identifier set, there is nothing to submit against, so only the
                // error toast is shown.
                if (PhoneTextUtils.isBlank(TakenImgManagePresenter.this.pictureId) && TakenImgManagePresenter.this.takeAwayEntity == null) {
                    TakenImgManagePresenter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.hideLoading();
                            ToastUtils.showToast(TakenImgManagePresenter.this.activity, "提交取件失败，无对应通知记录");
                        }
                    });
                } else if (TakenImgManagePresenter.this.takeAwayEntity != null) {
                    TakenImgManagePresenter.this.submitRecords(Collections.singletonList(TakenImgManagePresenter.this.takeAwayEntity), ossPath);
                } else {
                    // Only reached when pictureId is set and takeAwayEntity is null; recordTime
                    // must have been set by the activity, otherwise null is sent.
                    TakenImgManagePresenter.this.submitSingleRecord(TakenImgManagePresenter.this.pictureId, ossPath, TakenImgManagePresenter.this.recordTime);
                }
            }


        };
        // The helper receives the model and activity to obtain OSS authorization and upload the
        // file, then reports through the callback above.
        TakeAwayHelper.requestOssAuth(filePath, this.activity, this.model, downloadCallback);
    }


}
