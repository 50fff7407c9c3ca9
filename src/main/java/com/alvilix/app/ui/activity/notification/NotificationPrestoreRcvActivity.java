/*
 * Shows prestore groups that can be recovered, loading them through the injected presenter's
 * loadRecoverGroups. The list is loaded at creation, and a DatabaseReceiver tied to the presenter
 * listens for database broadcasts only between onResume and onStop.
 */
package com.alvilix.app.ui.activity.notification;

import android.content.IntentFilter;
import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIRefreshActivity;
import com.alvilix.app.receiver.DatabaseReceiver;

import javax.inject.Inject;

import unnamed.ActivityNotificationPrestoreRecoverBinding;
import unnamed.BasePresenter;
import unnamed.PrestoreRecoverPresenter;
import unnamed.PrestoreRecoverView;

public class NotificationPrestoreRcvActivity extends BaseDIRefreshActivity implements PrestoreRecoverView {
    /**
     * Starts true because onCreate builds the receiver without registering it; the first onResume
     * registers it.
     */
    public boolean stopped = true;
    @Inject public PrestoreRecoverPresenter presenter;
    public DatabaseReceiver databaseReceiver;

    @Override public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override public void refreshData() {
        this.presenter.loadRecoverGroups();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationPrestoreRecoverBinding binding = (ActivityNotificationPrestoreRecoverBinding) bindContentView(R.layout.activity_notification_prestore_recover);
        binding.setViewModel(presenter);
        this.presenter.setEmptyText(getString(R.string.notification_prestore_recover_empty));
        // The only refresh started by this class runs here at creation.
        this.refresh();
        this.databaseReceiver = new DatabaseReceiver(this.presenter);
    }

    @Override public void onResume() {
        super.onResume();
        // Returning from a stop does not reload here; the flag guards register and unregister.
        if (this.stopped) {
            this.stopped = false;
            this.registerReceiver(this.databaseReceiver, new IntentFilter("BROADCAST_TYPE_KEY"));
        }

    }

    @Override public void onStop() {
        if (!this.stopped) {
            this.unregisterReceiver(this.databaseReceiver);
            this.stopped = true;
        }
        super.onStop();
    }
}
