package unnamed;

/**
 * What the speech engines (iFlytek through MscManager and MscRecognizeListener, Alibaba through
 * MscAliHelper and AliSpeechCallback) report to the screen that takes numbers by voice.
 */
public interface MscListener {
    /** A recognised mobile number. */
    void onSpeechResult(String result);

    /** The screen's handling of a recognised number. */
    void onRecognized(String result);

    /** The screen's handling of a corrected number. */
    void onFixedResult(String fixedResult);

    boolean isRecentResult(String result);

    void setPauseMark(boolean mark);

    void onSpeechStart();

    void onSpeechStop();

    void exitSpeechMode();

    boolean isRecognizing();

    void setRecognizing(boolean recognizing);

    void setLastSpeechTime(long time);

    void postSpeechHint();

    void showSpeechText(String speechText);

    void acquireWakeLock();

    void releaseWakeLock();
}
