package com.alvilix.app.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Screen;
import unnamed.StubSession;

/** An address used by a fixed-mode prestore group, pinning, and the edit screen's delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressModesTest {

    private StubSession session;
    private Store.Account me;
    private AddressListActivity list;

    @Before
    public void setUp() throws Exception {
        session = new StubSession("13800000018");
        me = session.server.store.byPhone("13800000018");
        JSONObject place = new JSONObject();
        place.put("place_name", "北门快递柜");
        place.put("alias_name", "北门");
        session.server.api.addPlace(me, place);
        list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        StubSession.until(() -> list.presenter.adapter.getItemCount() == 1);
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    private AddressEntity entity() {
        return (AddressEntity) list.presenter.adapter.getItem(0);
    }

    /** A control of the address's row on the list. */
    private android.view.View row(int id) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.list_view);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.getChildAt(0).findViewById(id);
    }

    /** Waits for a dialog with the text and presses its positive button. */
    private static void confirm(String text) throws InterruptedException {
        StubSession.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView message = d == null ? null : d.findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains(text);
        });
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixedModeTemplateIsKeptAndAsksBeforeEditing() throws Exception {
        JSONObject group = new JSONObject();
        group.put("name", "每日定时");
        group.put("courier_delivery_place_id", entity().getDeliveryPlaceId());
        group.put("fixed_mode", 1);
        long groupId = session.server.api.savePrestoreGroup(me, group, true).getLongValue("pre_group_id");

        Screen.tap(row(R.id.text_view2));
        confirm("模板被预存定时使用，不能删除");
        assertEquals(1, me.addresses.size());

        Screen.tap(row(R.id.text_view1));
        confirm("模板修改会替换预存定时模板");
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddressEditV3Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals(entity().getDeliveryPlaceId(),
                ((AddressEntity) edit.getParcelableExtra("ADDRESS_ITEM_KEY")).getDeliveryPlaceId());

        group.put("pre_group_id", groupId);
        group.put("fixed_mode", 0);
        session.server.api.savePrestoreGroup(me, group, false);
        Screen.tap(row(R.id.text_view2));
        confirm("北门");
        StubSession.until(() -> me.addresses.isEmpty());
    }

    @Test
    public void pinningAnAddressIsSavedOnTheServer() throws Exception {
        assertEquals(0, me.addresses.get(0).getIntValue("weight"));
        Screen.tap(row(R.id.address_pin));
        StubSession.until(() -> me.addresses.get(0).getIntValue("weight") == 1);
        Screen.tap(row(R.id.address_pin));
        StubSession.until(() -> me.addresses.get(0).getIntValue("weight") == 0);
    }

    @Test
    public void editScreenDeletesItsAddress() throws Exception {
        long id = entity().getDeliveryPlaceId();
        assertNotNull(list.presenter.presenter.getLocalAddress(id));
        AddressEditV3Activity edit = Robolectric.buildActivity(AddressEditV3Activity.class,
                new Intent().putExtra("ADDRESS_ITEM_KEY", entity())).setup().get();
        Screen.tap(edit.findViewById(R.id.btn_delete));
        confirm("北门");
        StubSession.until(edit::isFinishing);
        assertEquals(2, shadowOf(edit).getResultIntent().getIntExtra("PARA_ACTION_KEY", 0));
        assertTrue(me.addresses.isEmpty());
        assertNull(list.presenter.presenter.getLocalAddress(id));
    }
}
