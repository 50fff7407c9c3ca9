// Stand-in for the Alibaba NLS speech SDK's client.
package com.alibaba.idst.util;

public class NlsClient {
    private boolean released;

    /** Null once released, as a released client makes no transcribers. */
    public SpeechTranscriberWithRecorder createTranscriberWithRecorder(SpeechTranscriberWithRecorderCallback callback) {
        return released ? null : new SpeechTranscriberWithRecorder(callback);
    }

    public void release() {
        released = true;
    }
}
