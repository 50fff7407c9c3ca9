package unnamed;

import com.alvilix.lib.model.setting.FeedbackReqEntity;

/**
 * The feedback screen's form: the request plus whether the content was found missing.
 */
public class FeedbackForm extends FeedbackReqEntity {

    public boolean contentError;

    public boolean isContentError() {
        return contentError;
    }

    public void setContentError(boolean contentError) {
        this.contentError = contentError;
    }
}
