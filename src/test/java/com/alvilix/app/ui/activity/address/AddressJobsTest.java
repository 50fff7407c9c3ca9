package com.alvilix.app.ui.activity.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.app.ui.activity.company.CompanyBoxActivity;
import com.alvilix.lib.model.company.CompanyEntity;
import com.alvilix.lib.model.delivery.AddressEntity;
import com.alvilix.stubserver.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import org.robolectric.shadows.ShadowDialog;

import unnamed.Screen;
import unnamed.StubSession;

/** A courier adds a pickup address, lists and selects it, edits and deletes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AddressJobsTest {

    private StubSession session;
    private Store.Account me;

    @Before
    public void setUp() throws Exception {
        session = new StubSession("13800000017");
        me = session.server.store.byPhone("13800000017");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() throws Exception {
        session.stop();
    }

    private AddressEditV3Activity save(Intent intent, String place) throws Exception {
        AddressEditV3Activity edit = Robolectric.buildActivity(AddressEditV3Activity.class, intent).setup().get();
        Screen.save(edit, intent.hasExtra("ADDRESS_ITEM_KEY") ? "address_edit" : "address_add");
        Screen.tap(edit.findViewById(R.id.company_name));
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(CompanyBoxActivity.class.getName(), pick.getComponent().getClassName());
        CompanyEntity company = new CompanyEntity();
        company.setId(1);
        company.setName(session.server.store.companies.get(0).getString("name"));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("COMPANMY_KEY", company));
        ((android.widget.EditText) edit.findViewById(R.id.et_place_name)).setText(place);
        Screen.tap(edit.findViewById(R.id.btn_add_or_update));
        StubSession.until(edit::isFinishing);
        return edit;
    }

    @Test
    public void addSelectEditAndDeleteAnAddress() throws Exception {
        AddressListActivity empty = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        StubSession.until(() -> empty.presenter.getPageState() == 3);
        TextView none = empty.findViewById(R.id.empty_text);
        Screen.assertShown(none);
        assertEquals("还没有取件地址，点击右上角添加", none.getText().toString());
        Screen.save(empty, "address_list_empty");
        Screen.tap(menuItem(empty, R.id.action_add));
        Intent add = shadowOf(empty).getNextStartedActivity();
        assertEquals(AddressEditV3Activity.class.getName(), add.getComponent().getClassName());
        AddressEditV3Activity added = save(add, "东门菜鸟驿站");
        assertEquals("选择快递公司", ((TextView) added.findViewById(R.id.company_name)).getHint().toString());
        assertEquals(1, shadowOf(added).getResultIntent().getIntExtra("PARA_ACTION_KEY", 0));
        assertEquals("no delete while adding", View.GONE, added.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(1, me.addresses.size());
        assertEquals("东门菜鸟驿站", me.addresses.get(0).getString("place_name"));

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_view);
        StubSession.until(() -> rows.getChildCount() == 1);
        assertEquals("东门菜鸟驿站", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_phone)).getText().toString());
        Screen.tap(rows.getChildAt(0).findViewById(R.id.tv_name));
        assertTrue(list.isFinishing());
        AddressEntity chosen = shadowOf(list).getResultIntent().getParcelableExtra("ADDRESS_ITEM_KEY");
        assertEquals(me.addresses.get(0).getLongValue("delivery_place_id"), chosen.getDeliveryPlaceId());

        AddressListActivity again = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.list_view);
        StubSession.until(() -> rows2.getChildCount() == 1);
        Screen.tap(rows2.getChildAt(0).findViewById(R.id.text_view1));
        // The list's location permission request may come before or after the edit page.
        StubSession.until(() -> shadowOf(again).peekNextStartedActivity() != null);
        if (shadowOf(again).peekNextStartedActivity().getComponent() == null) {
            shadowOf(again).getNextStartedActivity();
            StubSession.until(() -> shadowOf(again).peekNextStartedActivity() != null);
        }
        Intent edit = shadowOf(again).getNextStartedActivity();
        assertEquals(edit.toString(), AddressEditV3Activity.class.getName(), edit.getComponent().getClassName());
        assertTrue("edit opened with its address", edit.hasExtra("ADDRESS_ITEM_KEY"));
        AddressEditV3Activity updated = save(edit, "西门快递柜");
        assertEquals(3, shadowOf(updated).getResultIntent().getIntExtra("PARA_ACTION_KEY", 0));
        Screen.assertShown(updated.findViewById(R.id.btn_delete));
        assertEquals("删除", ((TextView) updated.findViewById(R.id.btn_delete)).getText().toString());
        assertEquals("西门快递柜", me.addresses.get(0).getString("place_name"));

        Screen.tap(rows2.getChildAt(0).findViewById(R.id.text_view2));
        StubSession.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StubSession.until(() -> me.addresses.isEmpty() && again.presenter.adapter.getItemCount() == 0);
    }

    @Test
    public void anAddedAddressIsKeptSoTheNextOneIsNumberedOn() throws Exception {
        save(new Intent(RuntimeEnvironment.getApplication(), AddressEditV3Activity.class), "东门菜鸟驿站");
        assertEquals("取件地址1", me.addresses.get(0).getString("alias_name"));
        AddressEditV3Activity next = Robolectric.buildActivity(AddressEditV3Activity.class).setup().get();
        TextView alias = next.findViewById(R.id.et_alias_name);
        StubSession.until(() -> "取件地址2".equals(String.valueOf(alias.getHint())));
    }

    /** The toolbar's action view of a menu item. */
    static View menuItem(Activity screen, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.action_create),
                View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof androidx.appcompat.view.menu.ActionMenuItemView
                    && ((androidx.appcompat.view.menu.ActionMenuItemView) v).getItemData().getItemId() == id) {
                return v;
            }
        }
        throw new AssertionError("menu item not shown");
    }

    @Test
    public void placeNameIsCappedAtWhatTheSmsTemplateLeaves() throws Exception {
        AddressEditV3Activity edit = Robolectric.buildActivity(AddressEditV3Activity.class).setup().get();
        edit.findViewById(R.id.company_name).performClick();
        CompanyEntity company = new CompanyEntity();
        company.setId(1);
        company.setName(session.server.store.companies.get(0).getString("name"));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("COMPANMY_KEY", company));
        android.widget.EditText place = edit.findViewById(R.id.et_place_name);
        Screen.assertShown(place);
        assertEquals("", place.getText().toString());
        assertEquals("empty place field says what to type", "请输入取件地址", place.getHint().toString());
        place.setText(new String(new char[100]).replace('\0', '站'));
        android.widget.TextView preview = edit.findViewById(R.id.txv_preview);
        int cap = edit.getResources().getInteger(R.integer.address_total_max_length) - 3;
        assertTrue(preview.getText().toString().contains(company.getName()));
        assertEquals(cap, preview.getText().length() + place.getText().length());
    }
}
