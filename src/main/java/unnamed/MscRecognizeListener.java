package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.util.WeakHandler;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import java.lang.ref.WeakReference;

/**
 * Receives iFlytek dictation callbacks for a voice-input screen: joins the words of a sentence,
 * turns them into an 11-digit mobile number and hands it to the screen. A sentence that holds no
 * number is skipped and dictation goes on.
 */
public class MscRecognizeListener implements RecognizerListener {
    public final WeakReference<Activity> activityRef;
    public final WeakHandler handler;
    public final MscListener listener;
    public StringBuilder buffer = new StringBuilder();
    /** Set when the screen has ended the session; later engine callbacks are ignored. */
    public boolean finished;

    public MscRecognizeListener(Activity activity, WeakHandler handler, MscListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.handler = handler;
        this.listener = listener;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isActive() {
        return !finished && activityRef.get() != null && !activityRef.get().isFinishing();
    }

    @Override
    public void onBeginOfSpeech() {
        if (!isActive()) {
            return;
        }
        listener.setRecognizing(true);
        listener.setLastSpeechTime(System.currentTimeMillis());
        listener.onSpeechStart();
        listener.acquireWakeLock();
        listener.postSpeechHint();
    }

    @Override
    public void onVolumeChanged(int volume, byte[] data) {
        // Volume levels are not shown.
    }

    @Override
    public void onEndOfSpeech() {
        Logger3.log("MSC", "end of speech");
    }

    @Override
    public void onResult(RecognizerResult result, boolean isLast) {
        if (!isActive()) {
            return;
        }
        if (result != null) {
            buffer.append(parseWords(result.getResultString()));
        }
        if (!isLast) {
            return;
        }
        String text = buffer.toString();
        buffer = new StringBuilder();
        String phone = toMobilePhone(text);
        if (phone != null && !listener.isRecentResult(phone)) {
            listener.onSpeechResult(phone);
        } else {
            if (!PhoneTextUtils.isBlank(text)) {
                listener.showSpeechText(text);
            }
            MscManager.getInstance().onResultHandled();
        }
    }

    @Override
    public void onError(SpeechError error) {
        Logger3.log("MSC", "recognize error " + (error != null ? error.getErrorCode() + " " + error.getErrorDescription() : ""));
        if (!isActive()) {
            return;
        }
        finished = true;
        listener.releaseWakeLock();
        listener.exitSpeechMode();
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }

    /**
     * The dictation result is JSON: {"ws":[{"cw":[{"w":"word"}]}, ...]}; the first candidate of
     * each word is taken.
     */
    public static String parseWords(String json) {
        StringBuilder text = new StringBuilder();
        if (PhoneTextUtils.isBlank(json)) {
            return "";
        }
        JSONObject root = JSON.parseObject(json);
        JSONArray words = root.getJSONArray("ws");
        if (words == null) {
            return "";
        }
        for (int i = 0; i < words.size(); i++) {
            JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
            if (candidates != null && !candidates.isEmpty()) {
                String word = candidates.getJSONObject(0).getString("w");
                if (word != null) {
                    text.append(word);
                }
            }
        }
        return text.toString();
    }

    /**
     * Keeps the digits of text; a longer run starting with 1 is cut to its first 11 digits, any
     * other longer run to its last 11. Null unless a mobile number is left.
     */
    public static String toMobilePhone(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() > 11) {
            digits = digits.startsWith("1") ? digits.substring(0, 11) : digits.substring(digits.length() - 11);
        }
        return PhoneTextUtils.isMobilePhone(digits) ? digits : null;
    }
}
