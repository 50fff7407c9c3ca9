package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.msg.MsgAdverDetailActivity;
import com.alvilix.app.ui.activity.msg.MsgDialogNTActivity;
import com.alvilix.lib.model.dao.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A stored message's link, tapped in the message center (its NT twin), opens the advert page. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterItemTest {

    @Test
    public void messageLinkOpensTheAdvertPage() throws Exception {
        String url = "https://example.com/activity/spring";
        MsgDialogNTActivity center = Robolectric.buildActivity(MsgDialogNTActivity.class).setup().get();
        Message message = new Message();
        message.setMsg("春季活动 <a href=\"" + url + "\">查看</a>");
        center.presenter.model.dataStore.saveMessage(message);
        center.presenter.loadMessages();
        StubSession.until(() -> center.presenter.state == 2);

        RecyclerView list = (RecyclerView) ((ViewGroup) center.findViewById(R.id.toolbar).getParent()).getChildAt(1);
        shadowOf(Looper.getMainLooper()).idle();
        View action = ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, action.getVisibility());
        Screen.tap(action);

        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(MsgAdverDetailActivity.class.getName(), open.getComponent().getClassName());
        MsgAdverDetailActivity page = Robolectric.buildActivity(MsgAdverDetailActivity.class, open).setup().get();
        WebView web = page.getWebView();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(url));
    }
}
