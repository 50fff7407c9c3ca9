package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.setting.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Feedback typed on its screen reaches the server with the device description; blank text is marked on the input and not sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackJobTest extends SignedInCourier {

    @Test
    public void feedbackIsKeptByTheServer() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.contentEdit.setText("扫描太慢");
        Screen.save(activity, "feedback");
        Screen.tap(activity.sendButton);
        await("feedback not sent", () -> server.store.feedback.size() == 1 && activity.isFinishing());
        JSONObject kept = server.store.feedback.get(0);
        assertEquals("扫描太慢", kept.getString("content"));
        assertEquals(account.id(), kept.getLongValue("courier_id"));
        assertTrue(kept.getString("device_info").startsWith("AppVersion:"));
    }

    @Test
    public void blankFeedbackIsMarkedAndNotSent() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.contentEdit.setText("  ");
        Screen.tap(activity.sendButton);
        Thread.sleep(300);
        assertTrue(activity.presenter.getEntity().isContentError());
        assertEquals(activity.getString(com.alvilix.app.R.string.hint_feedback_content), String.valueOf(activity.contentEdit.getError()));
        Screen.save(activity, "feedback-blank");
        assertEquals(0, server.store.feedback.size());
    }
}
