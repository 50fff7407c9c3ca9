package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.app.service.PushService;
import com.alvilix.app.ui.activity.notification.NotificationSendActivity;
import com.alvilix.app.ui.activity.notification.NotificationStateDetailV4Activity;
import com.alvilix.app.ui.activity.userinfo.VipInfoActivity;
import com.alvilix.lib.model.notification.GroupEntity;
import com.alvilix.stubserver.Main;
import com.alvilix.stubserver.Store;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delivery-state detail of today's sends: the courier selects all, resends the selected
 * numbers, deletes a checked row and marks a parcel picked up, all through the screen's controls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StateDetailJobTest {

    private Main server;
    private Store.Account me;
    private ServiceController<PushService> service;

    @Before
    public void setUp() throws Exception {
        server = new Main().start(0, 0);
        FeatureFlags.put("SP_SELECTED_HOST", server.baseUrl());
        me = NotificationSendTest.signIn(server, "13812345678");
        // The push connection brings the sends' records, dated by the push (in seconds).
        service = Robolectric.buildService(PushService.class).create().startCommand(0, 1);
        NotificationSendTest.waitFor(() -> server.push.connections.stream().anyMatch(c -> c.account == me));
    }

    @After
    public void tearDown() throws Exception {
        service.destroy();
        server.stop();
    }

    /** Sends the numbers from the send screen, as in the send job. */
    private void send(String... phones) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NotificationSendActivity activity = Robolectric.buildActivity(NotificationSendActivity.class).setup().get();
        SendPhoneCallViewModel presenter = activity.presenter;
        presenter.onAddressClick(null);
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, NotificationSendTest.pickedPlace(server, me, "幸福小区东门"));
        for (int i = 0; i < phones.length; i++) {
            presenter.setPhoneNumber(phones[i]);
            presenter.onEditorAction(null, EditorInfo.IME_ACTION_DONE, null);
            int n = i + 1;
            NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == n);
        }
        presenter.onSendClicked(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> me.sends.size() == phones.length);
        NotificationSendTest.waitFor(() -> presenter.getCallHistory().getCount() == 0);
    }

    /** Sends the selected rows again from the resend dialog; gives that dialog. */
    private static Dialog resendSelected(NotificationStateDetailV4Activity page) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        Screen.tap(page.findViewById(R.id.btn_state_resend));
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog resend = ShadowDialog.getLatestDialog();
        ((AlertDialog) resend).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return resend;
    }

    /** The binding of the first row on screen whose number is not picked up yet. */
    private static IndexPositionBinding untakenRow(NotificationStateDetailV4Activity page) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup screen = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) screen.getChildAt(2); // under the toolbar and the title
        for (int i = 0; i < list.getChildCount(); i++) {
            IndexPositionBinding row = (IndexPositionBinding) DataBindingUtil.getBinding(list.getChildAt(i));
            if (!Integer.valueOf(1).equals(row.viewModel.getNowCall().getIsTakeAway())) {
                return row;
            }
        }
        throw new AssertionError("no row left to pick up");
    }

    @Test
    public void selectedNumbersAreResentTakenAndDeleted() throws Exception {
        send("13900001111", "13900002222");
        GroupEntity today = new GroupEntity();
        today.setIsTodayDate(true);
        AppSettings.setTakePackageFlag(true); // the courier's pickup switch: rows offer "picked up"
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationStateDetailV4Activity.class).putExtra("GROUP_ENTITY_KEY", today);
        NotificationStateDetailV4Activity page = Robolectric.buildActivity(NotificationStateDetailV4Activity.class, open).setup().get();
        NotifyStateDetailViewModel detail = page.presenter;
        // The carrier's outcomes come first, so the list no longer reloads under the selection.
        NotificationSendTest.waitFor(() -> detail.getAdapter().getCount() == 2 && settled(detail));
        Screen.save(page, "state-detail");
        // A row's call control asks before dialling its number; the bar's delete is its only item.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        IndexPositionBinding row = untakenRow(page);
        Screen.tap(row.getRoot().findViewById(R.id.layout_item_select));
        assertEquals("确定拨打" + row.viewModel.getNowCall().getPhone() + "吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(page.findViewById(R.id.action_done));

        // Select all (today's rows) and send the selection again as it is: with no paid sends
        // left the server refuses, and the app offers to buy.
        Screen.tap(page.findViewById(R.id.check_state_select_all));
        assertEquals(2, detail.getAdapter().getSelectedTitleEntities().size());
        me.remaining = 0;
        Dialog resend = resendSelected(page);
        NotificationSendTest.waitFor(() -> ShadowDialog.getLatestDialog() != resend && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("剩余条数不足，请充值（2个号码）", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        while (shadowOf(page).getNextStartedActivity() != null) {
            // earlier pages (the send screen's place list) are not what this asserts
        }
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VipInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Once sends are bought, the resend goes out as new records.
        me.remaining = 10;
        resendSelected(page);
        NotificationSendTest.waitFor(() -> me.sends.size() == 4);
        assertEquals(1, me.sends.get(3).getIntValue("is_resend"));

        // Deleting one checked row removes that row alone, once the carrier's outcomes have come
        // back to every row, the resent ones too, and the list no longer reloads. The first row is
        // the address's first row, which holds all the address's rows for its select-all: they stay.
        NotificationSendTest.waitFor(() -> detail.getAdapter().getCount() == 4 && settled(detail));
        long settled = System.currentTimeMillis() + 500;
        NotificationSendTest.waitFor(() -> System.currentTimeMillis() > settled);
        IndexPositionBinding first = untakenRow(page);
        assertTrue(first.viewModel.isGroupTitleRow());
        String deleted = first.viewModel.getNowCall().getUuid();
        Set<String> kept = uuids(detail);
        kept.remove(deleted);
        Screen.tap(first.imageIcon);
        assertEquals(1, detail.getAdapter().getSelectedTitleEntities().size());
        Screen.tap(page.findViewById(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NotificationSendTest.waitFor(() -> !uuids(detail).contains(deleted));
        assertEquals(kept, uuids(detail));

        // Marking a parcel picked up reaches the server's record.
        Screen.tap(untakenRow(page).imageCall);
        NotificationSendTest.waitFor(() -> me.sends.stream().anyMatch(o -> o.getBooleanValue("is_take_away")));
    }

    @Test
    public void rowsOfAValidPlaceAreSelectableOnTheFirstLoad() throws Exception {
        send("13900001111");
        // The place list keeps the courier's places on the phone.
        com.alvilix.app.ui.activity.address.AddressListActivity places =
                Robolectric.buildActivity(com.alvilix.app.ui.activity.address.AddressListActivity.class).setup().get();
        NotificationSendTest.waitFor(() -> places.presenter.adapter.getItemCount() == 1);
        GroupEntity today = new GroupEntity();
        today.setIsTodayDate(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationStateDetailV4Activity.class).putExtra("GROUP_ENTITY_KEY", today);
        NotificationStateDetailV4Activity page = Robolectric.buildActivity(NotificationStateDetailV4Activity.class, open).setup().get();
        NotificationSendTest.waitFor(() -> page.presenter.getAdapter().getCount() == 1);
        com.alvilix.lib.model.dao.Address place = untakenRow(page).viewModel.getNowCall().getAddress();
        assertEquals(Integer.valueOf(1), place.getValid());

        // The place's own list: its rows can be selected from the first load on.
        GroupEntity ofPlace = new GroupEntity();
        ofPlace.setIsTodayDate(true);
        ofPlace.setAddressId(place.getId());
        open = new Intent(RuntimeEnvironment.getApplication(), NotificationStateDetailV4Activity.class).putExtra("GROUP_ENTITY_KEY", ofPlace);
        NotificationStateDetailV4Activity placePage = Robolectric.buildActivity(NotificationStateDetailV4Activity.class, open).setup().get();
        NotificationSendTest.waitFor(() -> placePage.presenter.getAdapter().getCount() == 1);
        assertTrue(untakenRow(placePage).viewModel.isEditMode());
    }

    /** Every row on the list has the carrier's final outcome. */
    private static boolean settled(NotifyStateDetailViewModel detail) {
        return detail.getAdapter().items.stream().allMatch(g -> Integer.valueOf(1).equals(g.getNowCall().getFinalState()));
    }

    private static Set<String> uuids(NotifyStateDetailViewModel detail) {
        return detail.getAdapter().items.stream().map(g -> g.getNowCall().getUuid()).collect(Collectors.toSet());
    }
}
