// Stand-in for the iFlytek speech SDK's SpeechRecognizer: it keeps its parameters and its listening
// state; no recognition engine runs here, so no speech is ever recognised.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;
    private boolean listening;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    /** A null value clears that parameter; "params" with null clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Starts a session: the listener hears its beginning; 0 is the SDK's success code. */
    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        listening = true;
        if (listener != null) {
            listener.onBeginOfSpeech();
        }
        return 0;
    }

    /** Ends the recording; with no engine there is no result to deliver. */
    public void stopListening() {
        if (listening && listener != null) {
            listening = false;
            listener.onEndOfSpeech();
        }
        listening = false;
    }

    public void cancel() {
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }

    public boolean destroy() {
        cancel();
        listener = null;
        return true;
    }
}
