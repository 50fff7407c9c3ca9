/*
 * Lists chat contacts through the injected MsgContactPresenter, and lets the user delete one
 * contact or clear them all after a confirm dialog. The presenter is registered and loaded in
 * onCreate, then reloaded on every onResume. A DatabaseReceiver bound to it is registered in
 * onResume and unregistered in onPause, so database broadcasts are handled only while the list is
 * in front. The options menu shows its delete action only when there are contacts.
 */
package com.alvilix.app.ui.activity.msg;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.receiver.DatabaseReceiver;
import com.alvilix.lib.model.dao.ChatContact;

import javax.inject.Inject;

import unnamed.ActivityMsgContactListBinding;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.MsgContactPresenter;

public class MsgContactListActivity extends BaseDIActivity {
    @Inject
    public MsgContactPresenter presenter;
    public DatabaseReceiver databaseReceiver;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Clears every contact only after the user taps delete; cancel just closes the dialog.
     */
    public final void showClearDialog() {
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.clean_dialog_title))
                .setMessage(getString(R.string.clean_contract_dialog_msg))
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.clearContacts();
                    }
                })
                .create()
                .show();
    }

    /**
     * The message names the contact's account; the contact reaches the presenter only through the
     * delete button.
     */
    public void showDeleteDialog(final ChatContact contact) {
        new DialogHelper.DialogHelperBuilder(this)
                .setTitle(getString(R.string.clean_dialog_title))
                .setMessage(getString(R.string.delete_contract_format, contact.getAccount()))
                .setPositiveButton(getString(R.string.action_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deleteContact(contact);
                    }
                })
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgContactListBinding binding = (ActivityMsgContactListBinding) bindContentView(R.layout.activity_msg_contact_list);
        binding.setViewModel(presenter);
        presenter.setEmptyText(getString(R.string.msg_contanct_emtpytips));
        presenter.register();
        presenter.refreshContacts();
        // Created once here and reused for every onResume and onPause pair.
        databaseReceiver = new DatabaseReceiver(presenter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done_delete, menu);
        MenuItem item = menu.findItem(R.id.action_delete);
        // Visibility is worked out when the menu is built, from the current item count: zero
        // contacts hides the delete action.
        item.setVisible(presenter.getContacts().getItemCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            // The menu action clears all contacts, not a single one.
            showClearDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must match the registration in onResume; unregistering a receiver that is not registered
        // throws.
        unregisterReceiver(databaseReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshContacts();
        registerReceiver(databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"), android.content.Context.RECEIVER_NOT_EXPORTED);
    }
}
