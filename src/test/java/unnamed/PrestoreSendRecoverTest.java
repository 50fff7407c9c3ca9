package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreAddActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreListActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreRcvActivity;
import com.alvilix.app.ui.activity.notification.NotificationPrestoreSendActivity;
import com.alvilix.lib.model.dao.PhonePrestoreGroup;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Prestore groups: a saved group is sent from its send page, and a group the server keeps but this
 * phone lacks is recovered beside the local ones.
 */
@RunWith(RobolectricTestRunner.class)
public class PrestoreSendRecoverTest {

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
    public void savedGroupIsSentFromItsSendPage() throws Exception {
        NotificationPrestoreAddActivity addPage = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        PrestoreAddViewModel add = addPage.presenter;
        add.onPhoneNumbersSubmitted(Arrays.asList("13500001111", "13500002222"));
        NotificationSendTest.waitFor(() -> add.getAdapter().getItemCount() == 2);
        add.saveGroup();
        NotificationSendTest.waitFor(addPage::isFinishing);

        // The group list (which uploads unsaved numbers) opens the group's send page once loaded.
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        PrestoreListPresenter groups = list.presenter;
        long loaded = System.currentTimeMillis() + 1500;
        NotificationSendTest.waitFor(() -> System.currentTimeMillis() > loaded && groups.getAdapter().getItemCount() == 1);
        // The row's 查看详情 opens the group's page, where the pickup place is still to be chosen.
        Screen.tap(list.findViewById(R.id.prestore_group_detail));
        // The list also asked for a permission; the page it opened comes after that.
        Intent opened = shadowOf(list).getNextStartedActivity();
        while (opened != null && opened.getComponent() == null) {
            opened = shadowOf(list).getNextStartedActivity();
        }
        NotificationPrestoreSendActivity page = Robolectric.buildActivity(NotificationPrestoreSendActivity.class, opened).setup().get();
        PrestoreSendPresenter send = page.sendPresenter;
        NotificationSendTest.waitFor(() -> send.getCallList().getCount() == 2);

        // The courier picks a pickup place, selects all, sends and confirms.
        Screen.tap(page.findViewById(R.id.layout_address));
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent picked = NotificationSendTest.pickedPlace(server, me, "幸福小区东门");
        AddressListActivity places = Robolectric.buildActivity(AddressListActivity.class, asked).setup().get();
        NotificationSendTest.waitFor(() -> places.presenter.adapter.getItemCount() == 1);
        shadowOf(page).receiveResult(asked, Activity.RESULT_OK, picked);
        // The page's title line shows the chosen place.
        Screen.assertShown(page.binding.includeInput.titleText);
        assertTrue(page.binding.includeInput.titleText.getText().toString().contains("幸福小区东门"));
        View root = page.getWindow().getDecorView();
        Screen.tap(PrestoreAddTest.withText(root, "全选"));
        Screen.save(page, "prestore-send");
        // The group's numbers are listed; the send button lies below them on the page.
        Screen.assertShown(page.binding.includeInput.contactList.getChildAt(0));
        View sendButton = page.binding.includeInput.sendButton;
        sendButton.requestRectangleOnScreen(new Rect(0, 0, sendButton.getWidth(), sendButton.getHeight()), true);
        Screen.tap(sendButton);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.sends.size() == 2);
        assertEquals("13500001111", me.sends.get(0).getString("to"));
        assertEquals("13500002222", me.sends.get(1).getString("to"));
        assertEquals("幸福小区东门", me.sends.get(0).getString("place_name"));
        // The saved numbers were uploaded once: the server group holds each number once.
        assertEquals(1, me.prestoreGroups.size());
        assertEquals(2, me.prestoreGroups.get(0).getJSONArray("pre_logs").size());

        // The group keeps its place, on the server too: the list, loaded again, offers the timed send.
        NotificationSendTest.waitFor(() -> me.prestoreGroups.get(0).getLongValue("courier_delivery_place_id")
                == me.sends.get(0).getLongValue("courier_delivery_place_id"));
        NotificationPrestoreListActivity again = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        long reloaded = System.currentTimeMillis() + 1500;
        NotificationSendTest.waitFor(() -> System.currentTimeMillis() > reloaded && again.presenter.getAdapter().getItemCount() == 1);
        assertFalse(again.presenter.getAdapter().createViewHolder(0).buildCountText().contains("无模板"));
        Screen.tap(again.findViewById(R.id.prestore_group_detail));
        assertNotNull(ScanSendJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TimePicker.class));
    }

    @Test
    public void groupDeletedOnItsSendPageIsGoneHere() throws Exception {
        NotificationPrestoreAddActivity addPage = Robolectric.buildActivity(NotificationPrestoreAddActivity.class).setup().get();
        addPage.presenter.onPhoneNumbersSubmitted(Arrays.asList("13500001111", "13500002222"));
        NotificationSendTest.waitFor(() -> addPage.presenter.getAdapter().getItemCount() == 2);
        addPage.presenter.saveGroup();
        NotificationSendTest.waitFor(addPage::isFinishing);
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        long loaded = System.currentTimeMillis() + 1500;
        NotificationSendTest.waitFor(() -> System.currentTimeMillis() > loaded && list.presenter.getAdapter().getItemCount() == 1);
        Screen.tap(list.findViewById(R.id.prestore_group_detail));
        Intent opened = shadowOf(list).getNextStartedActivity();
        while (opened.getComponent() == null) {
            opened = shadowOf(list).getNextStartedActivity();
        }
        NotificationPrestoreSendActivity page = Robolectric.buildActivity(NotificationPrestoreSendActivity.class, opened).setup().get();
        NotificationSendTest.waitFor(() -> page.sendPresenter.getCallList().getCount() == 2);

        // The courier deletes the group with the toolbar's 删除 and confirms: its numbers leave this phone too.
        Screen.tap(PrestoreAddTest.menuItem(page, "删除"));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        NotificationSendTest.waitFor(page::isFinishing);
        PhoneCallStore local = list.presenter.model.mLocalDao.getExtendedRepository();
        assertEquals(0, local.loadCallsByGroup(page.sendPresenter.addressId).size());
        assertEquals(0, local.loadPrestoreGroups().size());
    }

    /** A group saved on the server with the given name and numbers, as another device would. */
    private void serverGroup(String name, String... phones) {
        JSONObject body = new JSONObject();
        body.put("name", name);
        body.put("send_type", 3);
        JSONArray list = new JSONArray();
        for (String phone : phones) {
            JSONObject item = new JSONObject();
            item.put("phone", phone);
            item.put("uuid", phone + "-uuid");
            list.add(item);
        }
        body.put("phone_list", list);
        server.api.savePrestoreGroup(me, body, true);
    }

    @Test
    public void serverGroupMissingHereIsRecovered() throws Exception {
        serverGroup("一号楼", "13600001111");
        NotificationPrestoreListActivity list = Robolectric.buildActivity(NotificationPrestoreListActivity.class).setup().get();
        NotificationSendTest.waitFor(() -> list.presenter.getAdapter().getItemCount() == 1);
        serverGroup("二号楼", "13600002222", "13600003333");

        // The list's toolbar item 恢复 opens the recover page.
        Screen.tap(PrestoreAddTest.menuItem(list, "恢复"));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationPrestoreRcvActivity.class.getName(), opened.getComponent().getClassName());
        NotificationPrestoreRcvActivity recoverPage = Robolectric.buildActivity(NotificationPrestoreRcvActivity.class, opened).setup().get();
        Screen.assertShown(recoverPage.findViewById(R.id.toolbar));
        PrestoreRecoverPresenter recover = recoverPage.presenter;
        NotificationSendTest.waitFor(() -> recover.getAdapter().getItemCount() == 1);
        assertEquals("二号楼", recover.groups.get(0).getName());
        // The courier taps the group's row to recover it.
        Screen.tap(ScanSendJobsTest.find(recoverPage.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        NotificationSendTest.waitFor(() -> recover.getAdapter().getItemCount() == 0);

        // It joins the group already here instead of replacing it, with its numbers.
        PhoneCallStore local = list.presenter.model.mLocalDao.getExtendedRepository();
        assertEquals(2, local.loadPrestoreGroups().size());
        PhonePrestoreGroup recovered = local.findPrestoreGroup(me.prestoreGroups.get(1).getLongValue("pre_group_id"));
        assertEquals("二号楼", recovered.getName());
        assertEquals(2, local.loadCallsByGroup(recovered.getId()).size());
    }
}
