/*
 * Handles the result of a take-away upload and keeps the submitted list and OSS path, so a failure
 * can retry exactly the same submission. Success schedules an image reload. Failure hides loading
 * and shows a retry dialog, and dismissing that dialog finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

public class SubmitCallback implements ResultCallback3<String> {

    public final TakenImgManagePresenter presenter;
    public final List list;
    public final String ossPath;

    public SubmitCallback(TakenImgManagePresenter presenter, List list, String ossPath) {
        this.presenter = presenter;
        this.list = list;
        this.ossPath = ossPath;
    }

    @Override
    public void onCancel() {
        // Only refreshes the list here; the loading indicator is left unchanged.
        presenter.activity.postRefreshListOnUi();
    }

    @Override
    public void onFailure(ApiError2 ht) {
        this.presenter.activity.hideLoading();
        // The listener reuses this callback's list and path if the user retries.
        DialogHelper.
                showRetryDialog(this.presenter.activity, "提交图片取件失败，是否重试？", null, new RetryDialogListener(this), (DialogInterface dialog) -> {
                    onDialogDismiss(dialog);
                });
    }

    private void onDialogDismiss(DialogInterface dialogInterface) {
        this.presenter.activity.finish();
    }

    @Override
    public void onSuccess(String str) {
        this.presenter.reloadAfterSubmit();
    }
}
