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
import unnamed.SignedInCourier;

/**
 * Job 78: the courier creates a group, adds a registered courier by phone and SMS code, turns on
 * balance sharing and the prestore switch, removes the member and deletes the group; a member code
 * asked for an empty phone is refused on the screen, and so is adding one.
 */
@RunWith(RobolectricTestRunner.class)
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

        screen.findViewById(R.id.validate_button).performClick();
        AlertDialog create = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.input_phone_number)).setText("东区小组");
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("group created", () -> "东区小组".equals(account.user.getString("group_name")));
        await("group shown", () -> screen.presenter.hasGroup() && screen.presenter.isGroupOwner());

        screen.findViewById(R.id.validate_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddMemberDialog add = (AddMemberDialog) screen.getSupportFragmentManager().findFragmentByTag("add_mem_dailog");
        add.phoneEditText.setText(MEMBER);
        add.codeButton.performClick();
        await("code sent to member", () -> server.store.memberCodes.containsKey(MEMBER));
        add.codeEditText.setText(server.store.memberCodes.get(MEMBER).code);
        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("member added", () -> account.members.size() == 1);
        await("member listed", () -> screen.presenter.adapter.getItemCount() == 2);

        RecyclerView list = screen.findViewById(R.id.member_list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        MemberAdapter.HeaderHolder header = (MemberAdapter.HeaderHolder) list.findViewHolderForAdapterPosition(0);
        header.accountSwitch.performClick();
        header.preSwitch.performClick();
        await("balance shared and prestore on", () -> account.shareBalance && account.prestoreOpen);
        await("switches reloaded", () -> screen.presenter.adapter.preChecked && screen.presenter.adapter.shareChecked);
        long settled = System.currentTimeMillis() + 500; // each switch reloads the group: let both reloads land
        await("reloads landed", () -> System.currentTimeMillis() > settled);

        MemberEntity member = new MemberEntity();
        member.setPhone(MEMBER);
        screen.showMember(member);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("member removed", () -> account.members.isEmpty()
                && screen.presenter.adapter.items.stream().noneMatch(i -> MEMBER.equals(i.member.getPhone())));

        screen.showDeleteGroupDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("group deleted", () -> !screen.presenter.hasGroup() && screen.presenter.getPageState() == 3);
        assertNull(account.user.getString("group_name"));
    }

    @Test
    public void anEmptyMemberPhoneIsRefused() throws Exception {
        account.user.put("group_name", "东区小组");
        MyGroupActivity screen = Robolectric.buildActivity(MyGroupActivity.class).setup().get();
        await("group shown", () -> screen.presenter.hasGroup());
        screen.findViewById(R.id.validate_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddMemberDialog add = (AddMemberDialog) screen.getSupportFragmentManager().findFragmentByTag("add_mem_dailog");

        add.codeButton.performClick();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.phone_input_hint),
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(add.codeButton.isEnabled());
        assertTrue(server.store.memberCodes.isEmpty());

        ((AlertDialog) add.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("refusal shown", () -> ShadowDialog.getLatestDialog() != shown);
        assertFalse(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().isEmpty());
        assertTrue(account.members.isEmpty());
    }
}
