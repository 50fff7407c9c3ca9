/*
 * Manages the photos attached to a taken package. The screen runs in one of two modes chosen by
 * intent extras: it submits a take-away request with an image, or it loads the images of an
 * existing image UUID. Work is delegated to the injected presenter. A single pending Runnable is
 * debounced on a Handler; it is cleared on refreshView and cancelled on onStop. When the screen
 * closes, it returns the image UUID and a photo count to the caller.
 */
package com.alvilix.app.ui.activity.search;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.notification.TakeAwayReqEntity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActivityCallbacks;
import unnamed.ActivityTakenimgManageBinding;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import androidx.annotation.NonNull;
import unnamed.PhoneTextUtils;
import unnamed.PhotoUtils;
import unnamed.TakenImgManagePresenter;
import unnamed.ToastUtils;

public class TakenImgManageActivity extends BaseDIActivity {
    public static final String EXTRA_RECORD_PHONE = "RECORD_PHONE";
    public static final String EXTRA_TAKE_PKG_WITH_IMAGE_REQ = "TAKE_PKG_WITH_IMAGE_REQ";

    /**
     * Created at the start of onCreate, before any task can be posted.
     */
    public Handler handler;
    @Inject
    public TakenImgManagePresenter presenter;
    /**
     * The one delayed task still waiting, or null. Each new post replaces it.
     */
    public Runnable pendingTask;

    private void onTakeAwayDialogClosed(List list, String str, DialogInterface dialogInterface) {
        this.presenter.submitTakeAway(list, str);
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Once the view has refreshed, the reference is dropped, so onStop does not try to cancel
        // a task that already ran.
        this.pendingTask = null;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels work still pending when the screen stops, so the task does not run while the
        // activity is stopped.
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
            this.pendingTask = null;
        }
    }

    @Override
    public void finish() {
        // A result is returned only when a current UUID exists. Otherwise the caller gets the
        // default result.
        if (!(PhoneTextUtils.isBlank(presenter.getCurrentUuid()))) {
            Intent intent = new Intent();
            intent.putExtra("IMAGE_UUID", presenter.getCurrentUuid());
            // The count is one less than the adapter's item count, floored at 0. With 4 items it
            // is 3; with 0 items it is 0, not -1.
            intent.putExtra("IMAGE_COUNT", Math.max(presenter.getAdapter().getItemCount() - 1, 0));
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    public void postRefreshListOnUi() {
        runOnUiThread(this::showProgress);
    }

    public void postDelayedTask(Runnable runnable) {
        // Only the latest runnable runs: a second call within 500 ms cancels the first.
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        this.pendingTask = runnable;
        this.handler.postDelayed(this.pendingTask, 500);
    }

    public void showTakeAwayConfirm(final List<TakeAwayReqEntity> takeAwayReqEntities, final List<TakeAwayReqEntity> takeAwayReqEntities2, final String imgUuid) {
        // A one-element array so that the anonymous callback and the dismiss lambda can share a
        // mutable flag. It keeps the dismiss handler from submitting a second time.
        final boolean[] submitted = {false};
        DialogHelper.showConfirm(this, getString(R.string.dialog_takepackge_title), getString(R.string.dialog_takepackge_content), new ActivityCallbacks() {
            @Override
            public void onStart() {
                submitted[0] = true;
                presenter.setCallRecordEnabled(false);
                // onStart submits only the second list and turns call-record mode off first.
                presenter.submitTakeAway(takeAwayReqEntities2, imgUuid);
            }

            @Override
            public void onStop() {
                submitted[0] = true;
                // onStop merges the second list into the first list in place, changing the
                // caller's list, and submits the combined list.
                takeAwayReqEntities.addAll(takeAwayReqEntities2);
                presenter.submitTakeAway(takeAwayReqEntities, imgUuid);
            }
        }).setOnDismissListener(dialogInterface -> {
            // Dismissing without either choice still submits the second list, just as onStart
            // does, but leaves call-record mode unchanged.
            if (!submitted[0]) {
                onTakeAwayDialogClosed(takeAwayReqEntities2, imgUuid, dialogInterface);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoUtils.onActivityResult(this, requestCode, resultCode, data, new PhotoUtils.PhotoCallback() {
            @Override
            public void onSuccess(String content) {
                presenter.uploadImage(content);
            }

            @Override
            public void onFailure() {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler = new Handler();
        String phoneNumber = getIntent().getStringExtra("RECORD_PHONE");
        String imgUuid = getIntent().getStringExtra("IMAGE_UUID");
        String sendDate = getIntent().getStringExtra("IMAGE_SENDDATE");
        TakeAwayReqEntity takeAwayRef = (TakeAwayReqEntity) getIntent().getSerializableExtra("TAKE_PKG_WITH_IMAGE_REQ");
        String content = getIntent().getStringExtra("IMAGE_PATH");
        ((ActivityTakenimgManageBinding) bindContentView(R.layout.activity_takenimg_manage)).setViewModel(this.presenter);
        // A take-away request takes priority over an image UUID. With neither extra the screen
        // shows a toast and closes, and the OSS token check below still runs.
        if (PhoneTextUtils.isBlank(imgUuid) && takeAwayRef == null) {
            ToastUtils.showToast(this, "获取图片信息失败");
            finish();
        } else if (takeAwayRef != null) {
            this.presenter.setTakeAwayEntity(takeAwayRef);
            this.presenter.setPhoneNumber(phoneNumber);
            // In request mode, the single request is submitted together with the IMAGE_PATH
            // content.
            this.presenter.submitRecords(Collections.singletonList(takeAwayRef), content);
        } else {
            this.presenter.setPictureId(imgUuid);
            this.presenter.setRecordTime(sendDate);
            this.presenter.loadImages(imgUuid);
        }
        // The token is fetched whenever take-package photos are active, whichever branch ran
        // above.
        if (AppSettings.isTakePackagePhotoActive()) {
            this.presenter.fetchOssToken();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PhotoUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public void postRefreshViewOnUi() {
        runOnUiThread(this::refreshView);
    }
}
