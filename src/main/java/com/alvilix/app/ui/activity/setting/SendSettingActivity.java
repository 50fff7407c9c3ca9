/*
 * Shows the send-configuration screen and gives haptic and audio feedback for it.
 * SendConfigViewModel is bound to the layout, and the current config's sequence drawable is placed
 * at the right of the sequence view. onFrameSize plays a tone and onFrameTime vibrates, each only
 * if its device service was obtained. A caller sets the static ConfigCallback before launch, and
 * onDestroy clears it.
 */
package com.alvilix.app.ui.activity.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.lib.model.SendConfigEntity;

import javax.inject.Inject;

import unnamed.BasePresenter;
import unnamed.Logger3;
import unnamed.PhoneSendHelper;
import unnamed.SendConfigViewModel;
import unnamed.SendSettingBinding;

public class SendSettingActivity extends BaseDIActivity implements SendSettingHost {

   public static final int TONE_INTERVAL = 50;

   @Inject
   public SendConfigViewModel presenter;

   public Vibrator vibrator;
   public ToneGenerator toneGenerator;
   /**
    * Shared static state: it is set before launch through setSendCallback and set to null by
    * onDestroy without checking which instance set it.
    */
   public static ConfigCallback callback;

   public static void setSendCallback(ConfigCallback callback) {
      SendSettingActivity.callback = callback;
   }

   @Override
   public ConfigCallback getSendCallback() {
      return SendSettingActivity.callback;
   }

   @Override
   public Activity getActivity() {
      return this;
   }

   @Override
   public BasePresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public void finish() {
      // Every close that goes through finish reports RESULT_OK to the launching activity.
      this.setResult(Activity.RESULT_OK);
      super.finish();
   }

   @Override
   public void onFrameSize(int tone, int duration) {
      if (this.toneGenerator != null) {
         this.toneGenerator.startTone(tone, duration);
      }
   }

   @Override
   public void onFrameTime(long duration) {
      if (this.vibrator != null) {
         this.vibrator.vibrate(duration);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      SendSettingBinding binding = bindContentView(R.layout.activity_sendsetting);
      binding.setViewModel(presenter);

      this.getWindow().setLayout(-1, -1);

      Drawable drawable = PhoneSendHelper.getSequenceDrawable(this, this.presenter.currentConfig());
      // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
      // minimum size first.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      binding.includedLayout.sequenceView.setCompoundDrawables(null, null, drawable, null);

      initVibratorAndTone();
   }

    public final void initVibratorAndTone() {
        // If either call throws, the rest of the block is skipped and the error is only logged. If
        // the ToneGenerator constructor throws, the vibrator may already be set while the tone
        // generator stays null. The null checks in onFrameSize and onFrameTime then skip the
        // missing service.
        try {
            this.vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
            this.toneGenerator = new ToneGenerator(4, 100);
        } catch (RuntimeException exp) {
            Logger3.log("Init tone & vibrator cast exception " + exp.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        callback = null;
        if (this.toneGenerator != null) {
            // Releasing the generator frees its native resources, and nulling it makes a late
            // onFrameSize call skip playback.
            this.toneGenerator.release();
            this.toneGenerator = null;
        }
    }


   @Override
   public void onPause() {
      super.onPause();
   }

   public interface ConfigCallback {

      public void onConfigReceived(SendConfigEntity config);

   }

}
