/*
 * Backs a feedback screen: it holds the form being edited, checks that the content is not blank,
 * and sends the request through FeedbackModel. Text edits arrive through onTextChanged, which
 * stores the content and notifies sendEnable. checkContentEmpty marks the form's content error and
 * notifies edit. The outcome of a send comes back through mSubmitCallback, which updates the view
 * held in mView.
 */
package unnamed;

import android.view.View;

import com.alvilix.app.BR;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.setting.FeedbackActivity;
import com.alvilix.lib.model.setting.FeedbackReqEntity;

import javax.inject.Inject;
import androidx.databinding.Bindable;

public class FeedbackPresenter extends BasePresenter4<FeedbackModel> implements IndexChangeListener {
    /**
     * This form is created in the constructor and can be replaced through setEntity. onTextChanged
     * writes into whichever form is current at that time.
     */
    public FeedbackForm mEntity;
    public FullView mView;
    public boolean mIsSending;

    @Inject
    public FeedbackPresenter(FeedbackModel model, FeedbackActivity view) {
        super(model);

        mView = view;

        mEntity = new FeedbackForm();
    }

    @Bindable
    public FeedbackForm getEntity() {
        return mEntity;
    }

    public BaseModel getModel() {
        return model;
    }

    /**
     * 验证内容编辑框输入内容
     *
     * @param view view
     * @return boolean isValid
     */
    public boolean checkContentEmpty(View view) {
        // Blank content sets the error flag on the form and returns false. Non-blank content
        // returns true but leaves any error flag that was set earlier.
        if (PhoneTextUtils.isBlank(mEntity.getContent())) {
            mEntity.setContentError(true);
            notifyPropertyChanged(BR.edit);

            return false;
        }

        return true;
    }

    @Bindable
    public boolean hasContent() {
        // Returns false when no form is set, so a null entity does not throw here.
        return mEntity != null && !PhoneTextUtils.isBlank(mEntity.getContent());
    }

    /**
     * 提交意见反馈
     *
     * @param entity 表单内容
     */
    @MethodIndexes(R.id.btn_submit)
    public void submitFeedback(FeedbackReqEntity entity) {
        ((FeedbackModel) model).sendFeedback(entity, mSubmitCallback);
    }

    public void setEntity(FeedbackForm entity) {
        mEntity = entity;
        // Replacing the form notifies the same property id, edit, that the content error uses.
        notifyPropertyChanged(BR.edit);
    }

    /**
     * Every outcome dismisses the progress indicator. Only a success closes the screen; a failure
     * sets the fail title and keeps the screen open so the user can resend.
     */
    public ResultCallback3<String> mSubmitCallback = new ResultCallback3<String>() {
        @Override
        public void onSuccess(String s) {
            mView.dismissProgress();
            mView.setTitleRes(R.string.feedback_send_success);
            mView.closeScreen();
        }

        @Override
        public void onFailure(ApiError2 error) {
            mView.dismissProgress();
            mView.setTitleRes(R.string.feedback_send_fail);
        }

        @Override
        public void onCancel() {
            mView.dismissProgress();
        }
    };

    @Override
    public void onTextChanged(View view, String text) {
        // Each keystroke overwrites the stored content and refreshes the sendEnable property.
        mEntity.setContent(text);

        notifyPropertyChanged(BR.sendEnable);
    }
}
