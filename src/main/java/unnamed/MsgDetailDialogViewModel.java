/*
 * Backs a message detail dialog. It holds a title, content and three button labels exposed through
 * bindable getters, and on cancel or confirm it closes the activity before calling a callback. The
 * callback lives in a static field, so every instance shares it and it stays in place until
 * replaced. The setters only assign fields and send no change notification, so these methods do
 * not push values set after binding to the views.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgDetailDialogActivity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class MsgDetailDialogViewModel extends BaseViewModel3<MsgDetailModel> {
    public String title;
    public String content;
    /**
     * These defaults stay in place until setConfirmText, setTitleText or setCancelText replaces
     * them.
     */
    public String confirmText = "确认";
    public String titleText = "提示";
    public String cancelText = "取消";
    public MsgDetailDialogActivity activity;
    /**
     * May be null; both click handlers copy it to a local and check that before calling it.
     */
    public static MsgDetailDialogActivity.DialogCallback listener;

    public static void setListener(MsgDetailDialogActivity.DialogCallback listener) {
        MsgDetailDialogViewModel.listener = listener;
    }

    @Inject
    public MsgDetailDialogViewModel(MsgDetailModel model, MsgDetailDialogActivity activity) {
        super(model);
        this.activity = activity;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getConfirmText() {
        return confirmText;
    }

    @Bindable
    public String getTitleText() {
        return titleText;
    }

    @Bindable
    public String getCancelText() {
        return cancelText;
    }

    @MethodIndexes(R.id.img_close)
    public void onCloseClick(View view) {

    }

    @MethodIndexes(R.id.tv_cancel)
    public void onCancelClick(View view) {
        activity.closeScreen();
        // Reading the field once into a local keeps a setListener call between the check and the
        // call from causing a null call.
        MsgDetailDialogActivity.DialogCallback callback = listener;
        if (callback != null) {
            callback.onCancel();
        }
    }

    @MethodIndexes(R.id.tv_confirm)
    public void onConfirmClick(View view) {
        activity.closeScreen();
        MsgDetailDialogActivity.DialogCallback callback = listener;
        if (callback != null) {
            callback.onConfirm();
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }
}
