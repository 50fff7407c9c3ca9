/*
 * Screen that edits a SendConfigEntity through an injected SendConfigViewModel2 bound to the
 * layout. It starts from the entity passed under "SEND_CONFIG_KEY", or a new one when none is
 * passed. When the user leaves by back or the home button, it returns the edited entity under the
 * same key with RESULT_OK. The view model also saves the config each time the activity stops.
 */
package com.alvilix.app.ui.activity.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.NotificationConfigBinding;
import unnamed.SendConfigViewModel2;

public class NotificationConfigActivity extends BaseDIActivity {

    public static final int REQUEST_CODE = 32;

    @Inject
    public SendConfigViewModel2 viewModel;
    
    @Override
    public BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationConfigBinding binding = bindContentView(R.layout.activity_notification_config);
        
        binding.setViewModel(viewModel);

        SendConfigEntity sendConfigEntity = getIntent().getParcelableExtra("SEND_CONFIG_KEY");

        // A missing extra falls back to a fresh entity, so the view model is never given null.
        if (sendConfigEntity == null) {
            sendConfigEntity = new SendConfigEntity();
        }

        viewModel.setSendConfig(sendConfigEntity);

    }

    public final void saveAndFinish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();


        bundle.putParcelable("SEND_CONFIG_KEY", viewModel.getSendConfig());
        intent.putExtras(bundle);

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never cancels: it always returns the current config as a result.
        saveAndFinish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, and only the home item finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            if (item.getItemId() == android.R.id.home) {
                saveAndFinish();
            }
            return true;
        }
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();

        // 保存配置
        viewModel.saveConfig();
    }
}
