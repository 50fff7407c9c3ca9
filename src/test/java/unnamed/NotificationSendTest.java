package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;
import android.content.Context;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.content.Intent;
import android.widget.EditText;
import com.alvilix.app.R;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.loginregist.LoginActivity;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessDetailV2Activity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.lib.model.notification.PhoneCallGroupEntity;
import com.alvilix.lib.model.account.LoginCheckEntity;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-in courier picks a pickup place and sends notifications to typed numbers on the send
 * screen; the stand-in back end stores the sends and reports their delivery states back.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSendTest {

    private Main server;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = signIn(server, "13812345678");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Registers and signs in through the login screen's repository, which stores the session. */
    static Store.Account signIn(Main server, String phone) throws Exception {
        // The database helper is a static singleton: each test's application gets a fresh database.
        PreferenceDbHelper.instance = null;
        // The app starts at the splash screen, which initialises the SDKs (MMKV for the number marks).
        ((com.alvilix.app.application.CSpeakerApplication) RuntimeEnvironment.getApplication()).initSdks();
        final LoginRepository repository = Robolectric.buildActivity(LoginActivity.class).create().get().presenter.model;
        LoginAgainstStubServerTest.Result<com.alvilix.lib.model.account.ValidCodeRespEntity> code = new LoginAgainstStubServerTest.Result<>();
        repository.requestValidCode(phone, null, code);
        await(code);
        LoginAgainstStubServerTest.Result<com.alvilix.lib.model.account.LoginResponseEntity> reg = new LoginAgainstStubServerTest.Result<>();
        repository.registerAccount(phone, server.store.codeSentTo(phone), reg);
        await(reg);
        LoginAgainstStubServerTest.Result<LoginCheckEntity> login = new LoginAgainstStubServerTest.Result<>();
        repository.loginByPhone(phone, server.store.codeSentTo(phone), login);
        repository.saveUser(await(login).value, false);
        Store.Account account = server.store.byPhone(phone);
        // The courier has bought notifications: confirmed sends are paid from them.
        account.remaining = 50;
        return account;
    }

    static <T> LoginAgainstStubServerTest.Result<T> await(LoginAgainstStubServerTest.Result<T> result) throws Exception {
        waitFor(() -> result.done);
        return result;
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** A pickup place the courier has on the server, as the address list hands it back. */
    static Intent pickedPlace(Main server, Store.Account me, String name) {
        JSONObject body = new JSONObject();
        body.put("place_name", name);
        body.put("company_name", "顺丰");
        server.api.addPlace(me, body);
        Intent data = new Intent();
        data.putExtra("ADDRESS_ITEM_KEY", JSON.parseObject(me.addresses.get(me.addresses.size() - 1).toJSONString(), AddressEntity.class));
        return data;
    }

    /** On the send screen: picks a place, types two numbers, sends and confirms. */
    static SendPhoneCallViewModel sendTyped(Main server, Store.Account me, String first, String second) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        SendPhoneCallViewModel presenter = activity.presenter;
        pickPlace(activity, pickedPlace(server, me, "幸福小区东门"));
        // The courier types each number into the input; a whole mobile number joins the list.
        type(activity, first);
        waitFor(() -> presenter.getCallHistory().getCount() == 1);
        type(activity, second);
        waitFor(() -> presenter.getCallHistory().getCount() == 2);
        // Send, then confirm in the dialog the screen shows.
        Screen.tap(activity.findViewById(R.id.btn_paste));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Screen.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> me.sends.size() == 2);
        return presenter;
    }

    /** Taps the send screen's address row and takes the place back from the address list. */
    static void pickPlace(NotificationSendActivity activity, Intent place) {
        Screen.tap(activity.findViewById(R.id.address_layout));
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), asked.getComponent().getClassName());
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, place);
    }

    /** Types the text into the send screen's number input, as the keyboard does. */
    static EditText type(NotificationSendActivity activity, String text) {
        EditText input = activity.findViewById(R.id.text_input_phone_number);
        Screen.tap(input);
        input.setText(text);
        return input;
    }

    @Test
    public void typedNumbersAreSentAndTheirStatesComeBack() throws Exception {
        SendPhoneCallViewModel presenter = sendTyped(server, me, "13900001111", "13900002222");
        // The list, newest first, goes out in its order.
        assertEquals("13900002222", me.sends.get(0).getString("to"));
        assertEquals("13900001111", me.sends.get(1).getString("to"));
        assertEquals("幸福小区东门", me.sends.get(0).getString("place_name"));
        // The confirmed batch is paid from the bought notifications, not from the day's free sends.
        assertEquals(false, me.sends.get(0).getBooleanValue("free"));
        assertEquals(48, me.remaining);
        // The sent numbers leave the pending list, and the carrier's states come back to the server records.
        waitFor(() -> presenter.getCallHistory().getCount() == 0);
        waitFor(() -> me.sends.get(1).getBooleanValue("final_state"));
        // A number typed next is the only one pending: the sent ones do not come back to the list.
        type((NotificationSendActivity) presenter.getActivity(), "13900003333");
        waitFor(() -> presenter.getCallHistory().getCount() == 1);
        assertEquals("13900003333", presenter.getCallHistory().getItem(0).getPhone());
    }

    @Test
    public void sentBatchIsListedWithItsStatesAndOpensItsDetail() throws Exception {
        sendTyped(server, me, "13700003333", "13700004444");
        waitFor(() -> me.sends.get(1).getBooleanValue("final_state"));
        NotificationSuccessListV2Activity list = Robolectric.buildActivity(NotificationSuccessListV2Activity.class).setup().get();
        ActivityDependency groups = list.presenter;
        groups.resumeSync();
        // The batch is listed (the local database may keep earlier tests' batches: look it up by number).
        waitFor(() -> batchOf(groups, "13700003333") >= 0);
        int at = batchOf(groups, "13700003333");
        // Back on screen the list fetches today's states from the server and shows them.
        waitFor(() -> "已接听".equals(groups.getAdapter().getItem(at).getPhoneCall().get(0).getMsg())
                && "已接听".equals(groups.getAdapter().getItem(at).getPhoneCall().get(1).getMsg()));
        PhoneCallGroupEntity group = groups.getAdapter().getItem(at);
        assertEquals(2, group.getPhoneCall().size());
        // The first batch brings the list's guide over the screen: the courier taps its tip, which
        // closes it, then taps the batch's row.
        waitFor(() -> list.guideShown);
        Screen.tap(list.findViewById(R.id.txv_tips));
        androidx.recyclerview.widget.RecyclerView rows = list.binding.includeList.recyclerView;
        Screen.tap(((android.view.ViewGroup) rows.findViewHolderForAdapterPosition(at).itemView).getChildAt(3));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationSuccessDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        NotificationSuccessDetailV2Activity detailPage = Robolectric.buildActivity(NotificationSuccessDetailV2Activity.class, detail).setup().get();
        NotificationSuccessDetailPresenter calls = detailPage.presenter;
        waitFor(() -> calls.getPhoneCallAdapter().getItemCount() == 2);
        // Both numbers are rows on the detail screen, and no state layout covers them.
        Screen.assertShown(withText(detailPage.getWindow().getDecorView(), "13700003333"));
        Screen.assertShown(withText(detailPage.getWindow().getDecorView(), "13700004444"));
        // Marking one parcel picked up reaches the server's record.
        calls.takeCall(calls.getPhoneCallAdapter().getItem(0));
        waitFor(() -> me.sends.stream().anyMatch(o -> o.getBooleanValue("is_take_away")));
    }

    /** The shown text view whose text is the given one, or null. */
    static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static int batchOf(ActivityDependency groups, String phone) {
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            if (groups.getAdapter().getItem(i).getPhoneCall().stream().anyMatch(c -> phone.equals(c.getPhone()))) return i;
        }
        return -1;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sendScreenShowsItsControlsAndTheSendTypeRowOpensTheSettings() throws Exception {
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        Screen.save(activity, "send_screen");
        for (int id : new int[]{R.id.address_layout, R.id.btn_switch, R.id.btn_indexing, R.id.text_input_phone_number,
                R.id.btn_single_switch, R.id.btn_prestore, R.id.icon_info, R.id.btn_mic, R.id.img_more, R.id.btn_paste}) {
            android.view.View control = activity.findViewById(id);
            control.requestRectangleOnScreen(new android.graphics.Rect(0, 0, control.getWidth(), control.getHeight()));
            Screen.assertShown(control);
        }
        // The single/batch switch flips the mode (leaving batch asks about marking by hand first).
        boolean single = activity.presenter.isSingleSend2();
        Screen.tap(activity.findViewById(R.id.btn_single_switch));
        assertEquals(!single, activity.presenter.isSingleSend2());
        Screen.tap(activity.findViewById(R.id.btn_switch));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.alvilix.app.ui.activity.setting.SendSettingActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(50, asked.requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void batchListShowsEveryNumberAndTheTitleCountsThem() throws Exception {
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        pickPlace(activity, pickedPlace(server, me, "幸福小区东门"));
        String[] phones = {"13988001122", "13988003344", "13988005566"};
        for (int i = 0; i < phones.length; i++) {
            EditText input = type(activity, phones[i]);
            int listed = i + 1;
            waitFor(() -> activity.presenter.getCallHistory().getCount() == listed);
            // A listed number leaves the input, ready for the next one.
            waitFor(() -> input.getText().length() == 0);
        }
        android.view.View root = activity.getWindow().getDecorView();
        waitFor(() -> withText(root, "发送通知(3)") != null);
        // Scrolled to the bottom of the page, each number is a row of its own on one line.
        android.view.View page = root.findViewById(R.id.address_layout);
        while (!(page instanceof androidx.core.widget.NestedScrollView)) page = (android.view.View) page.getParent();
        page.scrollTo(0, ((android.view.ViewGroup) page).getChildAt(0).getHeight());
        for (String phone : phones) {
            android.widget.TextView row = (android.widget.TextView) withText(root, phone);
            Screen.assertShown(row);
            assertEquals(1, row.getLineCount());
        }
        Screen.save(activity, "send_batch_list");
    }

    @Test
    public void malformedNumberIsRefusedAndNotListed() throws Exception {
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        type(activity, "1390000222").onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("手机号格式不正确", ((android.widget.TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(0, activity.presenter.getCallHistory().getCount());
    }
}
