/*
 * Runs the settings screen around SettingViewModel. It refreshes audio state on each resume and
 * schedules a delayed call to refreshMscState through a WeakHandler message. It shows the logout
 * and update dialogs the view model asks for. Five taps on the version view toggle the AppSettings
 * test host.
 */
package com.alvilix.app.ui.activity.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.util.WeakHandler;

import javax.inject.Inject;

import unnamed.ApkDownloadUtil;
import unnamed.AppSettings;
import unnamed.BasePresenter;
import unnamed.DialogHelper;
import unnamed.NetworkUtils;
import unnamed.PhoneTextUtils;
import unnamed.SettingsActivityBinding;
import unnamed.SettingHost;
import unnamed.SettingViewModel;
import unnamed.ToastUtils;

public class SettingActivity extends BaseDIActivity implements SettingHost, WeakHandler.MessageCallback {

    public static final int CLICK_LIMIT = 5;

	/**
	 * Holds the activity as a MessageCallback; handleMessage receives what scheduleRefresh posts.
	 */
	public final WeakHandler<WeakHandler.MessageCallback> handler = new WeakHandler<>(this);

	/**
	 * Counts version taps across the activity's life and is reset only when the limit is reached.
	 */
	public int clickCount = 0;

	@Inject
	public SettingViewModel presenter;

	private void onVersionTapped(View v) {
		this.clickCount ++;
		// With CLICK_LIMIT at 5, the fifth tap shows a toast naming the new mode, flips the test
		// host flag and resets the count. The next toggle then needs five more taps.
		if (this.clickCount >= CLICK_LIMIT) {
			boolean isTest = AppSettings.isTestHost();
			ToastUtils.showToast(this, isTest ? "关闭开发模式" : "开始开发模式");
			AppSettings.setTestHost(! isTest);
			this.clickCount = 0;
		}
	}

	@Override
	public void showLogoutDialog() {
            // Confirm asks the view model to log out before dismissing; cancel only closes the
            // dialog.
            new DialogHelper.DialogHelperBuilder(SettingActivity.this)
                    .setTitle(getString(R.string.dialog_logout_title))
                    .setMessage(getString(R.string.account_logout_msg))
                    .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.logout();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
	}

	@Override
	public void scheduleRefresh() {
		// Posts message 1000 with a 200 delay. handleMessage reacts only to that what value, by
		// calling refreshMscState.
		this.handler.sendEmptyMessageDelayed(1000, 200);
	}

	@Override
	public AudioManager getAudioManager() {
		// Fetched from the system on each call rather than cached.
		return (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
	}

    @Override
    public SettingActivity getActivity() {
        return this;
    }

        @Override
        public void onUpdateAvailable(boolean forceUpdate, String updateMessage) {
                // The manifest's DownloadCompleteReceiver observes a download started from the
                // dialog; a second one registered here would open the installer again.
		showUpdateDialog(forceUpdate, updateMessage);
	}

	@Override
	public BasePresenter getPresenter() {
		return this.presenter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1000 ) {
			this.presenter.refreshMscState();
		}
	}

	public final void showUpdateDialog(boolean mustUpdate, String updateMsg) {
		String content = PhoneTextUtils.isBlank(updateMsg) ?
				getString(R.string.version_check_new_version) : updateMsg;
		androidx.appcompat.app.AlertDialog.Builder builder = new DialogHelper.DialogHelperBuilder(SettingActivity.this)
				.setTitle(getString(R.string.action_msg))
				.setMessage(content)
				.setPositiveButton(getString(R.string.action_download_update), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						ApkDownloadUtil.checkAndDownload(SettingActivity.this);
					}
				}).setCancelable(false);
		// The next-time button is added unless the update is forced and Wi-Fi is off. For example,
		// mustUpdate true with no Wi-Fi gives a single button, and because setCancelable(false)
		// blocks back-press dismissal, download is the only way out. mustUpdate false always gives
		// two buttons.
		if (!mustUpdate || NetworkUtils.isWifiConnected(this)) {
			builder.setNegativeButton(getString(R.string.action_next_time), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
		}
		builder.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SettingsActivityBinding binding = bindContentView(R.layout.activity_setting);
		binding.setViewModel(this.presenter);

		binding.versionView.setOnClickListener(view -> onVersionTapped(view));
	}

    @Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, so audio settings changed elsewhere show up when the user returns.
		this.presenter.refreshAudioState();
	}

}
