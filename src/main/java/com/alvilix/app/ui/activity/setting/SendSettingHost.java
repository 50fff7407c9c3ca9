/*
 * The contract SendSettingActivity offers its view model: the static config callback and the
 * activity, plus the notifier, view and frame-listener roles.
 */
package com.alvilix.app.ui.activity.setting;

import android.app.Activity;

import unnamed.BaseView2;
import unnamed.FrameListener;
import unnamed.Notifier;

public interface SendSettingHost extends Notifier, BaseView2, FrameListener {
	public SendSettingActivity.ConfigCallback getSendCallback();
	public Activity getActivity();
}
