package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alvilix.app.R;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.app.ui.activity.setting.SendSettingActivity;
import com.alvilix.lib.model.SendConfigEntity;
import com.alvilix.lib.views.auto.EditAutoSearchView;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The courier opens the add page from the group list, names the group, types numbers and saves
 * it to the server; the group list then shows it and opens its send page.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreAddTest {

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
        // The next test's application must not open this test's database.
        PreferenceDbHelper.instance = null;
    }

    /** Types a number into the input (a whole number joins the list as it is typed) and taps the keyboard's 完成. */
    static void type(EditAutoSearchView input, String phone) {
        Screen.tap(input);
        input.setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The toolbar's item with this title, as the screen shows it. */
    static View menuItem(Activity page, String title) {
        Screen.assertShown(page.findViewById(R.id.toolbar));
        return withText(page.findViewById(R.id.toolbar), title);
    }

    /** Scrolls to the listed row of this code, saves the screen, and deletes the row with its 删除 (confirmed). */
    static void deleteRow(Activity page, String code, String screen) throws Exception {
        View row = (View) withText(page.getWindow().getDecorView(), code).getParent();
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Screen.save(page, screen);
        Screen.tap(row.findViewById(R.id.btn_call_item_remove));
        Screen.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void indexControlsOpenTheirSettings() throws Exception {
        NotificationPrestoreAddActivity page = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        SendConfigBinding2 input = (SendConfigBinding2) page.binding.layoutInput;
        // 设置 and 编号 (which turns numbering on) open the send settings.
        Screen.tap(input.mFooterLayout);
        assertEquals(SendSettingActivity.class.getName(), shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        Screen.tap(input.actionLayout);
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(SendSettingActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        // Back with numbering on, 编号字母 shows and opens the letter picker.
        Screen.save(page, "prestore-add-index");
        Screen.tap(input.sendTypeLayout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void repeatDialogNamesTheNumbersEarlierCode() throws Exception {
        NotificationPrestoreAddActivity page = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        PrestoreAddViewModel group = page.presenter;
        NotificationSendTest.waitFor(() -> group.preStoreGroupId > 0);
        SendConfigEntity config = group.getConfig();
        config.setWithIndex(true);
        config.setIndexLetter1("无");
        config.setIndexLetter2("无");
        config.setIndex("1");
        config.setMarkOrder(1);
        group.setConfig(config);
        EditAutoSearchView phone = page.findViewById(R.id.text_input_phone_number);
        type(phone, "13987205516");
        NotificationSendTest.waitFor(() -> group.getAdapter().getItemCount() == 1);
        // Typed again it asks first; 确定 lists it a second time, as 无2.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        type(phone, "13987205516");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Screen.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(() -> group.getAdapter().getItemCount() == 2);
        // Back at 1, its code 无1 repeats too: the dialog names the number's latest code in the group.
        config.setIndex("1");
        group.setConfig(config);
        android.app.Dialog second = ShadowDialog.getLatestDialog();
        type(phone, "13987205516");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != second && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog repeat = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        Screen.save(repeat.getWindow().getDecorView(), "prestore-add-repeat-code");
        assertEquals("号码和取件码无2都已在列表中，是否继续添加？", ((TextView) repeat.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addedNumbersAreSavedAsAGroup() throws Exception {
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        Screen.tap(list.findViewById(R.id.action_add));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationPrestoreAddActivity.class.getName(), opened.getComponent().getClassName());
        NotificationPrestoreAddActivity page = Robolectric.buildActivity(NotificationPrestoreAddActivity.class, opened).setup().get();
        PrestoreAddViewModel group = page.presenter;
        NotificationSendTest.waitFor(() -> group.preStoreGroupId > 0);
        EditText name = page.findViewById(R.id.edt_groupName);
        Screen.tap(name);
        name.setText("东门早班");
        EditAutoSearchView phone = page.findViewById(R.id.text_input_phone_number);
        type(phone, "13500001111");
        NotificationSendTest.waitFor(() -> group.getAdapter().getItemCount() == 1);
        type(phone, "13500002222");
        NotificationSendTest.waitFor(() -> group.getAdapter().getItemCount() == 2);
        // The same number typed again asks first; 取消 keeps it listed once.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        type(phone, "13500001111");
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        androidx.appcompat.app.AlertDialog repeat = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("号码已在列表中，是否继续添加？", ((TextView) repeat.findViewById(android.R.id.message)).getText().toString());
        Screen.tap(repeat.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, group.getAdapter().getItemCount());
        Screen.save(page, "prestore-add");
        Screen.assertShown(page.binding.layoutInput.recyclerView.getChildAt(0));
        Screen.tap(menuItem(page, "保存"));
        NotificationSendTest.waitFor(page::isFinishing);
        NotificationSendTest.waitFor(() -> me.prestoreGroups.size() == 1);
        assertEquals("东门早班", me.prestoreGroups.get(0).getString("name"));
        assertEquals(2, me.prestoreGroups.get(0).getJSONArray("pre_logs").size());
        assertEquals("13500002222", me.prestoreGroups.get(0).getJSONArray("pre_logs").getJSONObject(0).getString("phone"));
        assertEquals("13500001111", me.prestoreGroups.get(0).getJSONArray("pre_logs").getJSONObject(1).getString("phone"));

        // The group list shows the saved group once, and its row opens the send page.
        NotificationPrestoreListActivity again = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        PrestoreListPresenter groups = again.presenter;
        long loaded = System.currentTimeMillis() + 1500;
        NotificationSendTest.waitFor(() -> System.currentTimeMillis() > loaded && groups.getAdapter().getItemCount() == 1);
        assertEquals(1, me.prestoreGroups.size());
        Screen.save(again, "prestore-list");
        Screen.tap(again.findViewById(R.id.prestore_group_name));
        Intent send = shadowOf(again).getNextStartedActivity();
        assertEquals(NotificationPrestoreSendActivity.class.getName(), send.getComponent().getClassName());
        Robolectric.buildActivity(NotificationPrestoreSendActivity.class, send).setup();
    }
}
