// Stand-in for the Alibaba NLS speech SDK's recording transcriber: no microphone or speech service here, so a session opens and closes with no text.
package com.alibaba.idst.util;

public class SpeechTranscriberWithRecorder {
    private final SpeechTranscriberWithRecorderCallback callback;
    private String token;
    private String appkey;
    private boolean punctuationPrediction;
    private boolean inverseTextNormalization;
    private int maxSentenceSilence;
    private boolean started;

    SpeechTranscriberWithRecorder(SpeechTranscriberWithRecorderCallback callback) {
        this.callback = callback;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void enablePunctuationPrediction(boolean enable) {
        this.punctuationPrediction = enable;
    }

    public void enableInverseTextNormalization(boolean enable) {
        this.inverseTextNormalization = enable;
    }

    public void setMaxSentenceSilence(int millis) {
        this.maxSentenceSilence = millis;
    }

    /** Without a token or app key the task fails at once, as the service would refuse it. */
    public void start() {
        if (token == null || token.isEmpty() || appkey == null || appkey.isEmpty()) {
            callback.onTaskFailed("missing token or appkey", -1);
            return;
        }
        started = true;
        callback.onTranscriptionStarted("", 0);
    }

    /** Ends the session: nothing was heard, so it completes with no text and closes. */
    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        callback.onChannelClosed("", 0);
    }
}
