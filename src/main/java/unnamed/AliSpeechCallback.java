/*
 * Forwards speech transcriber callbacks to a MscPhoneHandler. Each partial result, sentence end
 * and completion becomes a Message whose obj is the raw callback text, and the message is sent to
 * the handler. A task failure sends empty message 0, and a closed channel ends recognition. The
 * started flag is set when transcription starts and cleared when the channel closes, so isStarted
 * reports whether a session is open. The handler's timeout is reset on start and cancelled in
 * finishRecognition.
 */
package unnamed;

import android.os.Message;

import com.alibaba.idst.util.SpeechTranscriberWithRecorderCallback;

/**
 * Describe: 阿里语音识别
 */
public class AliSpeechCallback implements SpeechTranscriberWithRecorderCallback {
    public final MscListener presenter;
    public final MscPhoneHandler handler;
    public boolean started = false;
    public AliSpeechCallback(MscPhoneHandler handler, MscListener presenter){
        this.handler = handler;
        this.presenter = presenter;
    }

    
    @Override
    public void onTranscriptionStarted(String message, int var2) {
        Logger3.log("MscAli", "OnTranscriptionStarted " + message + ": " + var2);
        // 识别开始重置超时
        handler.resetTimeout();
        started = true;
    }
    
    @Override
    public void onTranscriptionResultChanged(String message, int var2) {
        Logger3.log("MscAli","OnTranscriptionResultChanged " + message + ": " + var2);
        Message msg = new Message();
        msg.obj = message;
        handler.sendMessage(msg);
    }
    
    @Override
    public void onTranscriptionCompleted(String message, int var2) {
        Logger3.log("MscAli","OnTranscriptionCompleted " + message + ": " + var2);
        Message msg = new Message();
        msg.obj = message;
        handler.sendMessage(msg);
        // Only completion clears the handler's buffer; partial results and sentence ends leave it
        // as it is.
        handler.clearBuffer();
    }
    
    @Override
    public void onSentenceEnd(String message, int var2) {
        Logger3.log("MscAli","OnSentenceEnd " + message + ": " + var2);
        Message msg = new Message();
        msg.obj = message;
        handler.sendMessage(msg);
    }
    
    @Override
    public void onSentenceBegin(String message, int var2) {
        Logger3.log("MscAli","Sentence begin");
    }
    
    @Override
    public void onTaskFailed(String message, int var2) {
        Logger3.log("MscAli","OnTaskFailed " + message + ": " + var2);
        // new Message() also has what 0, so this failure message and the result messages differ
        // only in obj being null here.
        handler.sendEmptyMessage(0);
    }
    
    @Override
    public void onChannelClosed(String message, int var2) {
        Logger3.log("MscAli","OnChannelClosed " + message + ": " + var2);
        // finishRecognition runs before started is cleared, so isStarted still returns true while
        // the exit is being posted.
        finishRecognition();
        started = false;
    }

    @Override
    public void onVoiceData(byte[] voiceData, int curVolume) {
    }
    
    @Override
    public void onVoiceVolume(int volume) {
        // 音量变化，不关注，不做处理
    }
    /**
     * Either field may be null. Cancelling the timeout needs only the handler, and the presenter
     * update needs both.
     */
    public final void finishRecognition() {
        // 销毁计时器
        if(handler != null){
            handler.cancelTimeout();
        }
        if(presenter != null && handler != null){
            // Posting runs the presenter calls on the handler's thread, with setRecognizing
            // always before exitSpeechMode.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    presenter.setRecognizing(true);
                    presenter.exitSpeechMode();
                }
            });
        }
    }
    public boolean isStarted(){
        return this.started;
    }
}
