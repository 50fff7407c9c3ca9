package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListPopupWindow;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.main.MainActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.search.SearchV4Activity;
import com.alvilix.app.ui.activity.setting.ErrorTipsDailogActivity;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.PushServer;
import com.alvilix.stubserver.Store;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs that join the send page to the main screen: number completion and marks over the push
 * connection (the suggestions drop down under the input), and the reminder about numbers left unsent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendMarksAndReminderTest {

    private Main server;
    private Store.Account me;
    private ServiceController<PushService> service;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        FeatureFlags.putBoolean("SP_FIRST_PRIVATE_AGREE", true);
        // Static singletons outlive a test's application: each test starts without them.
        MainActivity.instance = null;
        UnsendAlarmManager.instance = null;
        UnsendAlarmManager.alertShowing = false;
        me = NotificationSendTest.signIn(server, "13812345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) {
            service.destroy();
        }
        server.stop();
    }

    /** The main screen, with the push service it starts bound to it. */
    private MainActivity openMain() {
        FeatureFlags.putBoolean("SP_FIRST_USE_APP_320", false); // not the first launch
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), PushService.class);
        service = Robolectric.buildService(PushService.class, bind).create().startCommand(0, 1);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(),
                service.get().onBind(bind));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private boolean pushConnected() {
        for (PushServer.Connection c : server.push.connections) {
            if (c.account == me && !c.socket.isClosed()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void typedDigitsAreCompletedAndNumbersMarked() throws Exception {
        for (String to : new String[]{"13900007777", "13900008888"}) {
            JSONObject earlier = new JSONObject();
            earlier.put("to", to);
            earlier.put("phone", to);
            earlier.put("send_time", Store.format(System.currentTimeMillis()));
            me.sends.add(earlier);
        }
        // The courier's switch for last-digit search (main settings dialog).
        AppSettings.setAutoSearchOpen(true);
        // And the one that shows blacklist signs on the numbers (off by default).
        AppSettings.setBlacklistOpen(true);
        openMain();
        NotificationSendTest.waitFor(this::pushConnected);
        NotificationSendActivity page = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        // The page's window has the focus, as on a device, so the suggestions drop down.
        ReflectionHelpers.callInstanceMethod(page.getWindow().getDecorView().getViewRootImpl(), "windowFocusChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        EditAutoSearchView input = page.findViewById(R.id.text_input_phone_number);
        Screen.tap(input);
        input.setText("7777");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 1);
        assertEquals("13900007777", input.getAdapter().getItem(0).getPhone());

        // The courier blacklists the number from the record search: the screen shows the server's notice, and completion goes on.
        SearchV4Activity search = Robolectric.buildActivity(SearchV4Activity.class).setup().get();
        BaseBinding found = DataBindingUtil.findBinding(search.searchEditText);
        search.searchEditText.setText("13900007777");
        Screen.tap(found.searchButton);
        NotificationSendTest.waitFor(() -> search.searchPresenter.getRecordAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.tap(((RecordItemBinding) ((BaseBindingAdapter.BindingViewHolder) found.recordList.findViewHolderForAdapterPosition(0)).binding).deleteButton);
        NotificationSendTest.waitFor(() -> me.marks.containsKey(13900007777L));
        NotificationSendTest.waitFor(() -> "标记成功".equals(SignedInCourier.toastText()));
        assertTrue(PhoneMarkCache.hasBlackMark("13900007777"));
        input.setText("8888");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 1
                && "13900008888".equals(input.getAdapter().getItem(0).getPhone()));
        input.setText("7777");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 1
                && "13900007777".equals(input.getAdapter().getItem(0).getPhone()));

        // The suggestion shows the blacklist sign; chosen, the number joins the pending list with its sign.
        View row = ((ListPopupWindow) ReflectionHelpers.getField(input, "mPopup")).getListView().getChildAt(0);
        Screen.save(row.getRootView(), "send-completion-popup");
        Screen.assertShown(row.findViewById(R.id.img_black));
        Screen.tap(row);
        NotificationSendTest.waitFor(() -> page.presenter.getCallHistory().getCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        View mark = page.findViewById(R.id.img_list_mark);
        View pending = (View) mark.getParent();
        pending.requestRectangleOnScreen(new android.graphics.Rect(0, 0, pending.getWidth(), pending.getHeight()), true);
        Screen.save(page, "send-pending-marked");
        Screen.assertShown(mark);

        // The suggestion's delete mark takes the number out of completion.
        input.setText("7777");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 1);
        row = ((ListPopupWindow) ReflectionHelpers.getField(input, "mPopup")).getListView().getChildAt(0);
        Screen.tap(row.findViewById(R.id.img_clean));
        assertEquals(0, input.getAdapter().getCount());
        NotificationSendTest.waitFor(() -> "REMOVE".equals(me.marks.get(13900007777L).getString("label")));
        input.setText("8888");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 1);
        input.setText("7777");
        NotificationSendTest.waitFor(() -> input.getAdapter().getCount() == 0);

        // A number blacklisted elsewhere: when it is taken in, its marks are looked up.
        JSONObject elsewhere = new JSONObject();
        elsewhere.put("label", "hmd");
        synchronized (server.store) {
            me.marks.put(13900006666L, elsewhere);
        }
        PhoneQueryManager.getInstance().handleSpeechText("13900006666", page.presenter);
        NotificationSendTest.waitFor(() -> PhoneMarkCache.hasBlackMark("13900006666"));
    }

    @Test
    public void unsentNumbersRaiseTheReminder() throws Exception {
        AppSettings.setUnsendCheckOpen(true);
        NotificationSendActivity page = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        page.presenter.setPhoneNumber("13900008888");
        page.presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
        NotificationSendTest.waitFor(() -> page.presenter.getCallHistory().getCount() == 1);

        openMain();
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && (started.getComponent() == null
                || !ErrorTipsDailogActivity.class.getName().equals(started.getComponent().getClassName())));
        assertNotNull("no unsent reminder", started);
        assertEquals("UNSEND_ALERT", started.getStringExtra("DIALOG_AUTHORIGHT_TAG"));
        // The check repeats a minute later while the numbers stay unsent.
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime > System.currentTimeMillis());
    }
}
