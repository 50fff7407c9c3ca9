package unnamed;

import android.content.Context;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Runs iFlytek dictation for the voice-input screens: one recognizer at a time, cloud or local
 * engine. The engine last used is remembered (SP_SPEECH_LAST_TYPE) so the next session starts
 * with it. Dictation is continuous: after each handled result listening starts again until the
 * screen stops it.
 */
public class MscManager {
    public static MscManager instance;

    public SpeechRecognizer recognizer;
    public RecognizerListener listener;
    public String speechType = "cloud";

    public static synchronized MscManager getInstance() {
        if (instance == null) {
            instance = new MscManager();
        }
        return instance;
    }

    public String getSpeechType() {
        return speechType;
    }

    public SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean isListening() {
        return recognizer != null && recognizer.isListening();
    }

    public void startCloudRecognize(Context context, RecognizerListener listener) {
        start(context, listener, "cloud", null);
    }

    /**
     * param is the local engine's resource setting (asr_res_path); null keeps the engine default.
     */
    public void startLocalRecognize(Context context, RecognizerListener listener, String param) {
        start(context, listener, "local", param);
    }

    public void start(Context context, RecognizerListener listener, String type, String resourceParam) {
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createRecognizer(context.getApplicationContext(), null);
        }
        if (recognizer.isListening()) {
            recognizer.cancel();
        }
        recognizer.setParameter("params", null);
        recognizer.setParameter("engine_type", type);
        recognizer.setParameter("result_type", "json");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin");
        recognizer.setParameter("vad_bos", "20000");
        recognizer.setParameter("vad_eos", "60000");
        recognizer.setParameter("asr_ptt", "0");
        if (resourceParam != null) {
            recognizer.setParameter("asr_res_path", resourceParam);
        }
        this.speechType = type;
        this.listener = listener;
        FeatureFlags.putString("SP_SPEECH_LAST_TYPE", type);
        recognizer.startListening(listener);
    }

    /**
     * A result was handed to the screen: keep dictating with the same engine.
     */
    public void onResultHandled() {
        if (recognizer != null && listener != null && !recognizer.isListening()) {
            recognizer.startListening(listener);
        }
    }

    public void stopListening() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
        listener = null;
    }

    public void destroy() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
        listener = null;
    }
}
