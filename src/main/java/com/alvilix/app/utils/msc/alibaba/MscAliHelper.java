/*
 * Singleton that runs the NlsClient real-time transcriber with its own recorder for one activity
 * at a time. init binds it to an activity and registers it as a lifecycle observer.
 * startTranscribe stores the MscListener, builds the recorder callback and transcriber, and
 * fetches an access token on an io thread. Back on the main thread it configures and starts the
 * transcriber, then beginSession notifies the screen, signals the user and acquires the wake lock.
 * Each failure on that path goes through restartSpeechOnUi, which tells the screen to leave speech
 * mode. ON_DESTROY releases and nulls everything, so init must run again before the next start.
 */
package com.alvilix.app.utils.msc.alibaba;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.idst.util.NlsClient;
import com.alibaba.idst.util.SpeechTranscriberWithRecorder;
import com.alvilix.app.R;

import unnamed.AliAccessToken;
import unnamed.AliSpeechCallback;
import unnamed.AppSettings;
import unnamed.DialogHelper;
import io.reactivex.observers.DisposableObserver;
import unnamed.Logger3;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MscListener;
import unnamed.MscManager;
import unnamed.MscPhoneHandler;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import unnamed.PhoneSendHelper;
import unnamed.ToastUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleObserver;

/**
 * Alibaba识别工具类
 */
public class MscAliHelper implements LifecycleObserver {

    private MscAliHelper() {
    }

    public static MscAliHelper getInstance() {
        // The holder class is initialised on first access, which creates the single instance
        // lazily and thread-safely under JVM class-initialisation rules.
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        public static final MscAliHelper INSTANCE = new MscAliHelper();
    }

    public NlsClient nlsClient;
    public SpeechTranscriberWithRecorder transcriber;
    public AliSpeechCallback recorderCallback;
    public MscPhoneHandler uiHandler;
    public MscListener activityCallback;

    public long lastActiveTime;
    public boolean tipShown = false;
    public AppCompatActivity activity;
    public Runnable enterModeTip;

    /**
     * This must run before startTranscribe; without it nlsClient is null and the start fails
     * through restartSpeechOnUi.
     */
    public void init(AppCompatActivity activity) {
        nlsClient = new NlsClient();
        uiHandler = new MscPhoneHandler(activity);
        this.activity = activity;
        if (activity != null) {
            activity.getLifecycle().addObserver(this);
        }
    }

    public void checkIdleTimeout() { // 60秒无输入，则自动终止识别
        // Sixty seconds of inactivity: for example, last active at 100 000 and now 160 000 gives
        // 60 000, which stops the session and shows the auto-close dialog.
        if (System.currentTimeMillis() - lastActiveTime >= 60_000) {
            // This dereferences activity, so it is valid only between init and ON_DESTROY.
            stopAndShowDialog(activity.getString(R.string.speech_auto_close), activity);
            if (activityCallback != null) {
                activityCallback.onSpeechStop();
            }
        }
    }

    public final void stopAndShowDialog(String message, Activity activity) {
        if (isRecording()) {
            // Passing false keeps restartSpeechOnUi from running; callers such as checkIdleTimeout
            // notify the screen themselves.
            stopTranscribing(false);
        }
        // The tone and vibration mark the stop before the dialog appears.
        PhoneSendHelper.getInstance().playToneFor(21, 80);
        PhoneSendHelper.getInstance().vibrate(40L);
        showDialog(message, activity);
    }

    public final void restartSpeechOnUi() {
        if (activityCallback != null) {
            // Posting through uiHandler runs the screen's methods on that handler's thread,
            // whichever thread calls this.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Setting recognizing to true first makes exitSpeechMode take its "exited"
                    // toast branch rather than the permission check.
                    activityCallback.setRecognizing(true);
                    activityCallback.exitSpeechMode();
                }
            });
        }
    }

    public boolean isRecording() {
        // All three objects must exist and the recorder callback must report started. After
        // onDestroy nulls them, this returns false.
        return nlsClient != null && transcriber != null && recorderCallback != null && recorderCallback.isStarted();
    }

    public void stopSpeech() {
        stopTranscribing(true);
    }


    public void updateLastActiveTime() {
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * true also tells the screen to leave speech mode. false leaves the UI to the caller.
     */
    public void stopTranscribing(boolean shouldStartRecognize) {
        if (transcriber != null) {
            transcriber.stop();
        } else {
            Logger3.e("MscAli", "MscAliHelper stopTranscribe error: speechTranscriber is null ");
        }
        if (shouldStartRecognize) {
            restartSpeechOnUi();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Stops, releases the client, unregisters, clears queued tips and posts, then nulls every
        // reference. The singleton then keeps no hold on the destroyed activity.
        Logger3.info("MscAli", "MscAliHelper LifecycleOwner[" + owner + "] ON_DESTROY");
        stopTranscribing(false);
        if (nlsClient != null) {
            nlsClient.release();
        }
        owner.getLifecycle().removeObserver(this);
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler.setListener(null);
        }
        nlsClient = null;
        transcriber = null;
        recorderCallback = null;
        activityCallback = null;
        activity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Logger3.info("MscAli", "MscAliHelper LifecycleOwner[" + owner + "] ON_STOP");
    }

    public final void beginSession() {
        if (activityCallback == null) {
            return;
        }
        activityCallback.setLastSpeechTime(System.currentTimeMillis());
        activityCallback.onSpeechStart();
        updateLastActiveTime();

        if (enterModeTip == null) {
            // Created once and reused, so removeCallbacks can cancel a tip that is still pending.
            enterModeTip = new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(activity, activity.getString(R.string.speech_enter_mode_msg));
                }
            };
        }

        if (MscManager.getInstance().getSpeechType() != "local" || !tipShown) {
            activityCallback.setLastSpeechTime(System.currentTimeMillis());
            // Removing before posting leaves at most one pending tip, which shows one second
            // later.
            uiHandler.removeCallbacks(enterModeTip);
            uiHandler.postDelayed(enterModeTip, 1000);
        }

        if (!tipShown) {
            PhoneSendHelper.getInstance().playToneFor(32, 80);
            PhoneSendHelper.getInstance().vibrate(120L);
        }
        // The screen stays bright until onSpeechStop releases the lock.
        activityCallback.acquireWakeLock();
    }

    public void startTranscribe(MscListener activityCallback) {
        // The callback is stored first so every failure path below can report through
        // restartSpeechOnUi.
        this.activityCallback = activityCallback;
        if (nlsClient == null) {
            Logger3.e("MscAli", "startTranscribe error: client is null ");
            restartSpeechOnUi();
            return;
        }
        uiHandler.setListener(activityCallback);
        recorderCallback = new AliSpeechCallback(uiHandler, activityCallback);
        //创建实时录音识别类对象
        transcriber = nlsClient.createTranscriberWithRecorder(recorderCallback);
        if (transcriber == null) {
            Logger3.e("MscAli", "startTranscribe error: speechTranscriber is null ");
            restartSpeechOnUi();
            return;
        }
        // Token creation runs on the io scheduler, and the result is delivered on the main thread
        // where the transcriber starts. A null or empty token counts as a failure.
        Observable.create(new ObservableOnSubscribe<AliAccessToken>() {
            @Override
            public void subscribe(ObservableEmitter<AliAccessToken> emitter) throws Exception {
                AliAccessToken token = new AliAccessToken(AppSettings.getVoiceAccessKeyId(), AppSettings.getVoiceAccessKeySecret());
                token.apply();
                emitter.onNext(token);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<AliAccessToken>() {
            @Override
            public void onNext(AliAccessToken token) {
                if (token.getToken() == null || token.getToken().isEmpty()) {
                    Logger3.e("MscAli", "startTranscribe error: AccessToken is null ");
                    restartSpeechOnUi();
                    return;
                }
                startTranscriber(token);
            }

            @Override
            public void onError(Throwable e) {
                // Exceptions thrown while creating or applying the token arrive here and end
                // speech mode on the screen.
                e.printStackTrace();
                restartSpeechOnUi();
                dispose();
            }

            @Override
            public void onComplete() {
                dispose();
            }
        });
    }

    public final void startTranscriber(AliAccessToken token) {
        // onDestroy may have nulled the transcriber while the token was being fetched; in that
        // case nothing starts.
        if (transcriber == null) {
            return;
        }
        transcriber.setToken(token.getToken());
        transcriber.setAppkey(AppSettings.getVoiceAppKey());
        transcriber.enablePunctuationPrediction(true);
        // Inverse text normalisation returns spoken numbers as digits instead of words.
        transcriber.enableInverseTextNormalization(true);
        transcriber.setMaxSentenceSilence(500);
        transcriber.start();
        // The session UI starts only after the transcriber has been started.
        beginSession();
    }

    public final void showDialog(String message, Activity activity) {
        // Returns without showing anything when the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        DialogHelper.DialogHelperBuilder builder = new DialogHelper.DialogHelperBuilder(activity);

        builder.setTitle(activity.getString(R.string.action_msg))
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.action_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

}
