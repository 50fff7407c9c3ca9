package com.alvilix.app.ui.activity.mygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.R;
import com.alvilix.lib.model.account.MemberEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemberAdapter;
import unnamed.Screen;
import unnamed.SignedInCourier;

/**
 * The courier creates a group, adds a registered courier by phone and SMS code, turns on
 * balance sharing and the prestore switch, removes the member and deletes the group; a member code
 * asked for an empty phone is refused on the screen, and so is adding one, which keeps the dialog.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class MyGroupJobTest extends SignedInCourier {
    static final String MEMBER = "13900002222";

    @Test
    public void createGroupAddAndRemoveMemberThenDeleteGroup() throws Exception {
        server.api.sendValidCode(MEMBER);
        JSONObject reg = new JSONObject();
        reg.put("phone", MEMBER);
        reg.put("validate_code", server.store.codeSentTo(MEMBER));
        server.api.register(reg);

        MyGroupActivity screen = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        await("no group yet", () -> screen.presenter.getPageState() == 3);
        assertFalse(screen.findViewById(R.id.member_list).isShown());

        Screen.tap(screen.findViewById(R.id.validate_button));
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.input_phone_number)).setText("东区小组");
        Screen.tap(create.getButton(DialogInterface.BUTTON_POSITIVE));
        await("group created", () -> "东区小组".equals(account.user.getString("group_name")));
        await("group shown", () -> screen.presenter.hasGroup() && screen.presenter.isGroupOwner());
        RecyclerView list = screen.findViewById(R.id.member_list);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MemberAdapter.HeaderHolder header = (MemberAdapter.HeaderHolder) list.findViewHolderForAdapterPosition(0);
        Screen.assertShown(header.nameView);
        assertEquals("东区小组", header.nameView.getText().toString());

        Screen.tap(screen.findViewById(R.id.validate_button));
        AddMemberDialog add = (AddMemberDialog) screen.getSupportFragmentManager().findFragmentByTag("add_mem_dailog");
        Screen.save(add.getDialog().getWindow().getDecorView(), "my-group-add-member");
        assertEquals(screen.getString(R.string.dailog_addmem_codebtn), add.codeButton.getText().toString());
        assertTrue("phone field below the code field", add.phoneEditText.getBottom() <= add.codeEditText.getTop());
        add.phoneEditText.setText(MEMBER);
        Screen.tap(add.codeButton);
        await("code sent to member", () -> server.store.memberCodes.containsKey(MEMBER));
        add.codeEditText.setText(server.store.memberCodes.get(MEMBER).code);
        Screen.tap(((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("member added", () -> account.members.size() == 1);
        await("member listed", () -> screen.presenter.adapter.getItemCount() == 2);
        assertTrue("add-member dialog still up", add.getDialog() == null || !add.getDialog().isShowing());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        header = (MemberAdapter.HeaderHolder) list.findViewHolderForAdapterPosition(0);
        Screen.save(screen, "my-group");
        Object loaded = screen.presenter.adapter.items.get(0); // each switch reloads the group: wait for its reload
        Screen.tap(header.accountSwitch);
        await("balance shared", () -> account.shareBalance);
        await("switch reloaded", () -> screen.presenter.adapter.items.get(0) != loaded && screen.presenter.adapter.shareChecked);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        header = (MemberAdapter.HeaderHolder) list.findViewHolderForAdapterPosition(0);
        Object reloaded = screen.presenter.adapter.items.get(0);
        Screen.tap(header.preSwitch);
        await("prestore on", () -> account.prestoreOpen);
        await("switches reloaded", () -> screen.presenter.adapter.items.get(0) != reloaded
                && screen.presenter.adapter.preChecked && screen.presenter.adapter.shareChecked);

        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View memberRow = null;
        for (int i = 1; i < screen.presenter.adapter.getItemCount(); i++) {
            MemberAdapter.MemberHolder row = (MemberAdapter.MemberHolder) list.findViewHolderForAdapterPosition(i);
            if (row.phoneView.getText().toString().equals(MEMBER)) {
                memberRow = row.itemView;
            }
        }
        Screen.assertShown(memberRow);
        memberRow.performLongClick();
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("member removed", () -> account.members.isEmpty()
                && screen.presenter.adapter.items.stream().noneMatch(i -> MEMBER.equals(i.member.getPhone())));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screen.tap(screen.findViewById(R.id.action_delete));
        Screen.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("group deleted", () -> !screen.presenter.hasGroup() && screen.presenter.getPageState() == 3);
        assertNull(account.user.getString("group_name"));
        assertFalse(screen.findViewById(R.id.member_list).isShown());
    }

    @Test
    public void anEmptyMemberPhoneIsRefused() throws Exception {
        account.user.put("group_name", "东区小组");
        MyGroupActivity screen = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        await("group shown", () -> screen.presenter.hasGroup());
        Screen.tap(screen.findViewById(R.id.validate_button));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddMemberDialog add = (AddMemberDialog) screen.getSupportFragmentManager().findFragmentByTag("add_mem_dailog");

        Screen.tap(add.codeButton);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.phone_input_hint),
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(add.codeButton.isEnabled());
        assertTrue(server.store.memberCodes.isEmpty());

        Screen.tap(((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await("refusal shown", () -> ShadowDialog.getLatestDialog() != shown);
        assertFalse(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().isEmpty());
        assertTrue(account.members.isEmpty());
        assertTrue("add-member dialog closed on a refusal", add.getDialog().isShowing());
    }
}
