/*
 * Shows the message list held by the injected MessageListPresenter and routes taps on its items.
 * onCreate creates the notification channel, installs the item listener and registers the
 * presenter. onNewIntent registers it again when the running activity is reused, and onStop
 * reloads the messages.
 */
package com.alvilix.app.ui.activity.msg;

import android.content.Intent;
import android.os.Bundle;

import com.alvilix.app.R;
import com.alvilix.app.application.CSpeakerApplication;
import com.alvilix.app.base.BaseDIActivity;

import javax.inject.Inject;

import unnamed.ActivityMsgDialogBinding;
import unnamed.BasePresenter;
import unnamed.MessageAdapter;
import unnamed.MessageListPresenter;
import unnamed.NotificationManagerHelper;
import unnamed.SendBridge;
import unnamed.ShareHelper;

public class MsgDialogActivity extends BaseDIActivity implements SendBridge {
    @Inject
    public MessageListPresenter presenter;

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMsgDialogBinding binding = (ActivityMsgDialogBinding) bindContentView(R.layout.activity_msg_dialog);
        binding.setViewModel(presenter);
        NotificationManagerHelper.from(this).createChannel();

        presenter.setItemListener(new MessageAdapter.OnMessageActionListener() {

            @Override
            public void onMiniProgramClick(String gh, String path) {
                // Mini program items launch through the application's shared API object, using the
                // item's id and path.
                ShareHelper.launchMiniProgram(CSpeakerApplication.getInstance().getWxApi(), gh, path);
            }

            @Override
            public void onAdvertClick(String advertUrl) {
                // Advert items open MsgAdverDetailActivity, passing the URL and a fixed title in
                // the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("ADVER_DETAIL_URL", advertUrl);
                bundle.putString("ADVER_DETAIL_TITLE", "收快递");
                openActivity(MsgAdverDetailActivity.class, bundle);
            }
        });
        presenter.setEmptyText(getString(R.string.msg_center_emtpytips));
        presenter.register();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs register again each time an existing instance receives a new intent.
        presenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.loadMessages();
    }
}
