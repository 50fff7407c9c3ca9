/*
 * Abstract base screen for entering phone numbers by voice. It uses one of two recognition
 * engines: the MscAliHelper transcriber when AppSettings selects it, or MscManager with a lazily
 * made MscRecognizeListener. The screen implements MscListener, so both engines call back into it.
 * A mic click either stops whichever engine is active or checks record-audio permission and starts
 * one. Results from onSpeechResult are kept in a one-slot queue with their time, then handed to
 * the subclass's onRecognized. onCreate runs initResources first; until then the wake-lock methods
 * do nothing, because they skip a null wakeLock.
 */
package com.alvilix.app.utils.msc;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;

import com.alvilix.app.R;
import com.alvilix.app.base.BaseDIActivity;
import com.alvilix.app.ui.activity.address.AddressListActivity;
import com.alvilix.app.ui.activity.notification.NotificationSuccessListV2Activity;
import com.alvilix.app.umenglog.UmengAnalytics;
import com.alvilix.app.utils.msc.alibaba.MscAliHelper;
import com.alvilix.lib.util.WeakHandler;

import java.util.concurrent.ArrayBlockingQueue;

import unnamed.ActivityUtil;
import unnamed.AppSettings;
import io.reactivex.observers.DisposableObserver;
import unnamed.Logger3;
import unnamed.MethodIndexes;
import unnamed.MscListener;
import unnamed.MscManager;
import unnamed.MscRecognizeListener;
import unnamed.PhoneTextUtils;
import unnamed.RxPermissions;
import unnamed.FeatureFlags;
import unnamed.SpeechResult;
import unnamed.ToastUtils;
import androidx.core.content.ContextCompat;

public abstract class BaseDIMSCActivity extends BaseDIActivity implements MscListener, WeakHandler.MessageCallback {
    public long lastSpeechTime;
    /**
     * postSpeechHint schedules this message and handleMessage answers it by showing the
     * spoken-number hint.
     */
    public static final int MSG_CLEAR_HINT = 20091224; // 显示语音输入提示
    public String sendLabel, phoneCallLabel, smsLabel, indexTitle, singleSendLabel, searchLabel, addressLabel;
    public MscRecognizeListener speechHelper;
    public boolean recognizing = false;
    public boolean paused = false;
    public WeakHandler handler = new WeakHandler(this);

    public boolean pauseMarked = false;

    public boolean toastEnabled = true;

    /**
     * Capacity one, so it holds only the latest result and its time. onSpeechResult clears it
     * before offering, so the offer never fails.
     */
    public ArrayBlockingQueue<SpeechResult> resultQueue = new ArrayBlockingQueue<>(1);
    public PowerManager.WakeLock wakeLock;

    @Override
    public abstract void onRecognized(String result);

    /**
     * A corrected number is handled like a recognised one unless the screen does otherwise.
     */
    @Override
    public void onFixedResult(String fixedStr) {
        onRecognized(fixedStr);
    }

    @Override
    public void postSpeechHint() {
        // Removing first means repeated calls within 500 ms push back a single pending hint
        // instead of queueing several.
        if (handler != null) {
            handler.removeMessages(MSG_CLEAR_HINT);
            handler.sendEmptyMessageDelayed(MSG_CLEAR_HINT, 500);
        }
    }

    @Override
    public void setLastSpeechTime(long t) {
        lastSpeechTime = t;
    }

    @Override
    public void exitSpeechMode() { // 刚开启就退出时提示录音权限，否则提示已退出语音模式
        // A stop less than a second after the start, while not recognizing, is treated as a failed
        // start. For example, lastSpeechTime 10 000 and now 10 400 gives 400 < 1000, so the
        // permission check runs and no exit toast is shown.
        if (System.currentTimeMillis() - lastSpeechTime < 1000 && !recognizing) {
            // 0 is PackageManager.PERMISSION_GRANTED. The observer disposes on any outcome and
            // ignores the granted value, so recognition does not start from here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
                showConfirmDialog("示例应用需要您的同意，获取录音权限，用于语音输入手机号。", (dialog, which) -> new RxPermissions(BaseDIMSCActivity.this).request(Manifest.permission.RECORD_AUDIO).subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }
                })); // 提示提权
            }
        } else {
            ToastUtils.showToast(this, getString(R.string.speech_exit_mode_msg));
            recognizing = false;
        }
        // This runs on both branches, so the wake lock is released even when only the permission
        // prompt appeared.
        onSpeechStop();
    }

    /**
     * Speech began: the keyboard gives way. Screens with a mic view also open it.
     */
    @Override
    public void onSpeechStart() {
        hideKeyboard();
    }

    /**
     * Speech ended: the screen may dim again. Screens with a mic view also close it.
     */
    @Override
    public void onSpeechStop() {
        releaseWakeLock();
    }

    @Override
    public boolean isRecognizing() {
        return recognizing;
    }

    public void openAddressList() {
        startActivityForResult(new Intent(this, AddressListActivity.class), 33);
    }

    @Override
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            Logger3.info("MSC","------releaseWakeLock-----");
            wakeLock.release();
        }
    }

    @Override
    public void showSpeechText(String speechText) {
        showToast(speechText, toastEnabled);
    }

    @Override
    public void acquireWakeLock() {
        // The isHeld check keeps a second acquire from stacking on a reference-counted lock.
        if (wakeLock != null && !wakeLock.isHeld()) {
            Logger3.info("MSC","------acquireWakeLock-----");
            // 20 * 60 * 1000 = 1 200 000 ms, so the lock lapses by itself after 20 minutes if no
            // release arrives.
            wakeLock.acquire(20 * 60 * 1000L);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_CLEAR_HINT) {
            showSpeechText("请连续读出11位手机号");
        }
    }

    //停止语音识别
    public void toggleSpeech() {
        // On this path the helper's stopSpeech ends by posting setRecognizing(true) and
        // exitSpeechMode, which matches the else branch.
        if (AppSettings.isAlibabaSource()) {
            MscAliHelper.getInstance().stopSpeech();
        } else {
            if (MscManager.getInstance().isListening()) {
                MscManager.getInstance().stopListening();
                // Marking recognizing before exitSpeechMode forces its "exited" toast branch and
                // skips the one-second permission check.
                recognizing = true;
                exitSpeechMode();
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public void initResources() {
        sendLabel = getString(R.string.speech_send);
        phoneCallLabel = getString(R.string.notify_type_phone_call);
        smsLabel = getString(R.string.notify_type_sms);
        indexTitle = getString(R.string.index_title);
        singleSendLabel = getString(R.string.single_sending);
        searchLabel = getString(R.string.state_search);
        addressLabel = getString(R.string.address);
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock is created only here, so acquireWakeLock and releaseWakeLock have no effect
        // before initResources.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WAKELOCK");
        //初始化Alibaba的识别SDK
        if (AppSettings.isAlibabaSource()) {
            MscAliHelper.getInstance().init(this);
        }
    }

    public void openNotificationList() {
        startActivity(new Intent(this, NotificationSuccessListV2Activity.class));
    }

    public void handleSpeechText(String speechText) {
        // Only when toasts are muted and the text is a mobile number: show it once and turn toasts
        // back on.
        if (!toastEnabled && PhoneTextUtils.isMobilePhone(speechText)) {
            showToast(speechText, true);
            setToastEnabled(true);
        }
    }

    @Override
    public void setRecognizing(boolean enable) {
        recognizing = enable;
    }

    @MethodIndexes
    public void onSpeechClicked(View view) {
        // Either engine being active counts as listening, so a click stops it. Otherwise the click
        // starts recognition and logs the open event.
        if (MscManager.getInstance().isListening() || MscAliHelper.getInstance().isRecording()) {
            toggleSpeech();
        } else { // 启动语音识别
            requestSpeechStart();
            UmengAnalytics.logSpeechRecognizeOpen(this);
        }
    }


    // 若有权限则直接开启识别
    public void requestSpeechStart() {
        if (!ActivityUtil.hasRecordAudioPermission(this)) {
            // The dialog appears only when ContextCompat also reports the permission as not
            // granted. Granting it does not start recognition.
            if (ContextCompat.checkSelfPermission(BaseDIMSCActivity.this, Manifest.permission.RECORD_AUDIO) != 0) {
                showConfirmDialog("示例应用需要您的同意，获取录音权限，用于语音输入手机号。", (dialog, which) -> new RxPermissions(BaseDIMSCActivity.this).request(Manifest.permission.RECORD_AUDIO).subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }
                }));
            }
        } else {
            startSpeechRecognition();
        }
    }

    public void showToast(String speechText, boolean show) {
        if (!show) return;
        if (PhoneTextUtils.isBlank("")) {
            ToastUtils.showHighToast(this, speechText);
        } else {
            ToastUtils.showHighToast(this, speechText + "    ");
        }
    }

    //开启语音识别
    public final void startSpeechRecognition() {
        if (AppSettings.isAlibabaSource()) {
            MscAliHelper.getInstance().startTranscribe(this);
        } else {
            // The listener is made once and reused; setFinished(false) resets it for the new
            // session.
            if (speechHelper == null) {
                speechHelper = new MscRecognizeListener(this, handler, this);
            }
            speechHelper.setFinished(false);
            // 如果上次使用本地识别则继续使用本地识别
            if ("local".equals(FeatureFlags.getString("SP_SPEECH_LAST_TYPE", ""))) {
                MscManager.getInstance().startLocalRecognize(getContext(), speechHelper, getLocalRecognizeParam());
            } else // 如果上次使用线上识别则继续使用线上识别
                if ("cloud".equals(FeatureFlags.getString("SP_SPEECH_LAST_TYPE", ""))) {
                    MscManager.getInstance().startCloudRecognize(getContext(), speechHelper);
                } else { // 默认使用云端
                    MscManager.getInstance().startCloudRecognize(getContext(), speechHelper);
                }
        }
    }

    /**
     * Resource of the local (offline) dictation engine: the offline speech pack kept in the app's
     * files, in the engine's file-path form.
     */
    public String getLocalRecognizeParam() {
        return "fo|" + new java.io.File(getFilesDir(), "msc/asr/common.jet").getAbsolutePath();
    }

    public void setToastEnabled(boolean toastEnabled) {
        this.toastEnabled = toastEnabled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initResources();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared manager is torn down with the screen, before the wake lock is released.
        MscManager.getInstance().destroy();
        releaseWakeLock();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (MscManager.getInstance().isListening()) {
            // Cancel rather than stop, so pending audio yields no result; exitSpeechMode then
            // updates the screen. The helper's session is not touched here.
            MscManager.getInstance().getRecognizer().cancel();
            exitSpeechMode();
        }
    }

    @Override
    public void onSpeechResult(String result) {
        // The queue is cleared even when paused, so a result arriving while pauseMarked leaves
        // nothing for isRecentResult to match.
        resultQueue.clear();
        if (pauseMarked) return;
        // The result is stored before onRecognized runs, so a check made during that call already
        // sees it.
        resultQueue.offer(new SpeechResult(result, System.currentTimeMillis()));
        onRecognized(result);
        UmengAnalytics.logSpeechRecognizeSuccess(this);
        MscManager.getInstance().onResultHandled();
        showToast(result, true);
    }

    @Override
    public void setPauseMark(boolean mark) {
        pauseMarked = mark;
    }

    @Override
    public boolean isRecentResult(String result) {
        // poll removes the entry, so only the first match succeeds. For example, "13800000000"
        // stored at 5 000 and checked at 5 800 gives true (800 ≤ 1000); a second check gives false
        // because the queue is empty.
        SpeechResult first = resultQueue.poll();
        return first != null
                && first.getText() != null
                && first.getText().equals(result)
                && (System.currentTimeMillis() - first.getTime()) <= 1000;
    }

}
