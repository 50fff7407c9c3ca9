package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.setting.SettingActivity;
import com.alvilix.app.ui.activity.voip.CallWithCardActivity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The call card's 通知记录 list shows the numbers the courier sent notifications to. */
@RunWith(RobolectricTestRunner.class)
public class CallCardJobTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void notifyRecordsListTheSentNumbersBeforeAnythingIsTyped() throws Exception {
        NotificationSendTest.sendTyped(server, me, "13900001111", "13900002222");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        // With 首页显示呼叫栏 switched on in the settings, the home page's call bar opens the call card.
        android.view.View callBarSwitch = Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.switch_shanphone);
        ((android.view.View) callBarSwitch.getParent().getParent()).scrollTo(0, callBarSwitch.getTop());
        Screen.tap(callBarSwitch);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.view.View callBar = main.findViewById(R.id.lin_call);
        main.findViewById(R.id.scrollView_main).scrollTo(0, callBar.getBottom());
        Screen.tap(callBar);
        CallWithCardActivity card = Robolectric.buildActivity(CallWithCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The first visit asks whether each call adds a flash message.
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screen.tap(card.findViewById(R.id.call_list_type));
        android.widget.PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screen.tap(types.getContentView().findViewById(R.id.txv_send_records));
        assertEquals("通知记录", ((TextView) card.findViewById(R.id.call_list_type)).getText().toString());
        // Before anything is typed the list holds each sent number, and a row's upper line is the number.
        RecyclerView rows = card.findViewById(R.id.record_list);
        NotificationSendTest.waitFor(() -> rows.getChildCount() == 2);
        java.util.Set<String> uppers = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            TextView upper = rows.getChildAt(i).findViewById(R.id.search_name);
            Screen.assertShown(upper);
            uppers.add(upper.getText().toString());
        }
        assertEquals(java.util.Set.of("13900001111", "13900002222"), uppers);
    }
}
