/*
 * Shows the user's group, binds its layout to an injected MyGroupPresenter, and refreshes the
 * group on creation when the network check passes. As the MemberView, it answers presenter
 * callbacks by opening dialogs, and each dialog's buttons lead back into the presenter. These
 * dialogs create a group by name, add a member through AddMemberDialog, delete the group, or
 * remove one member. The options menu hides its add item and shows delete only to a group owner
 * who has a group. The presenter is used from onCreate onward, so it must be injected before then.
 */
package com.alvilix.app.ui.activity.mygroup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.account.MemberEntity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import androidx.fragment.app.DialogFragment;
import unnamed.DialogHelper;
import unnamed.MemberView;
import unnamed.ActivityMyGroupBinding;
import unnamed.MyGroupPresenter;
import unnamed.PhoneSendHelper;
import unnamed.PhoneTextUtils;
import unnamed.ToastUtils;

public class MyGroupActivity extends BaseDIActivity implements MemberView {
    /**
     * Bound into the layout in onCreate, and the target of every dialog action and menu check in
     * this activity.
     */
    @Inject
    public MyGroupPresenter presenter;

    /**
     * Opens the create-group dialog, not a progress indicator: one text field with a short tip and
     * a longer hint.
     */
    @Override
    public void hideProgress() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View rootView = inflater.inflate(R.layout.layout_edit_send_phone_cell, null, false);
        TextView txvTips = rootView.findViewById(R.id.txv_tips);
        txvTips.setText(R.string.group_create_tips_short);
        final EditText input = rootView.findViewById(R.id.input_phone_number);
        // Names are limited to 12 characters and may be any plain text.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        input.setHint(R.string.group_create_tips);
        input.setInputType(InputType.TYPE_CLASS_TEXT);

        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.group_createnew_title))
                .setView(rootView);
        builder.setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(getString(R.string.action_create), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Blank input shows a toast instead of calling addGroup, and the dialog is not
                // dismissed by this handler.
                if (!PhoneTextUtils.isBlank(input.getText())) {
                    String newName = input.getText().toString();
                    presenter.addGroup(newName);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(MyGroupActivity.this, getString(R.string.input_valid_groupname));
                }
            }
        });
        Dialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public Activity getContext() {
        return this;
    }

    /**
     * Opens AddMemberDialog and passes the dialog itself to the presenter, so the presenter can
     * act on that same instance after a code request or confirm.
     */
    @Override
    public void showProgress2() {
        final AddMemberDialog dailog = new AddMemberDialog();
        dailog.setListener(new AddMemberDialog.AddMemberListener() {
            @Override
            public void onCancel(DialogFragment f) {
            }

            @Override
            public void onCodeRequested(String phone) {
                presenter.sendValidateCode(phone, dailog);
            }

            @Override
            public void onConfirm(DialogFragment f, String phone, String code) {
                // The dialog stays up until the member is added.
                presenter.addMember(phone, code, dailog);
            }
        });
        // AddMemberDialog.show already swallows IllegalStateException, so this catch covers any
        // other exception raised while showing it.
        try {
            dailog.show(getSupportFragmentManager(), "add_mem_dailog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Shows a one-button notice with the account user-limit message, and does not end any refresh
     * state here.
     */
    @Override
    public void finishRefresh() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_title_remined))
                .setMessage(getString(R.string.account_user_limited))
                .setPositiveButton(getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    /**
     * Asks before deleting the whole group; the dialog closes first, then deleteGroup runs.
     */
    public final void showDeleteGroupDialog() {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.dialog_delete_title));
        builder.setMessage(getString(R.string.group_delete_remine));
        builder.setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                presenter.deleteGroup();
            }
        }).setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityMyGroupBinding) bindContentView(R.layout.activity_my_group)).setPresenter(presenter);
        // The group is refreshed only when this check returns true.
        if (PhoneSendHelper.checkNetworkAndNotify(this)) {
            presenter.refreshGroup();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_delete, menu);
        menu.findItem(R.id.action_add).setVisible(false);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        // The delete item is shown only to the group owner, and only while a group exists;
        // everyone else never sees it.
        if (presenter.isGroupOwner()) {
            deleteItem.setVisible(presenter.hasGroup());
        } else {
            deleteItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add:
                // The add item opens the create-group dialog.
                hideProgress();
                return true;
            case R.id.action_delete:
                showDeleteGroupDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Any message from the presenter is shown in a one-button dialog titled with the reminder
     * string.
     */
    @Override
    public void showMessage(String message) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.dialog_title_remined))
                .setMessage(message)
                .setPositiveButton(getString(R.string.action_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Asks before removing the given member; a null member only closes the dialog, without calling
     * removeMember.
     */
    @Override
    public void showMember(final MemberEntity member) {
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(this);
        builder.setTitle(getString(R.string.dialog_delete_title));
        builder.setMessage(getString(R.string.group_delete_member_remine));
        builder.setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (member != null) {
                    presenter.removeMember(member);
                }
            }
        }).setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
