/*
 * Adds vibration, tone playback and a coalesced refresh to the DI activity. refresh and
 * refreshDelayed post message 200001 to the handler, which handleMessage turns into a call to the
 * subclass's refreshData; onFrameTime and onFrameSize use the vibrator and tone generator set up
 * in onCreate, and the generator is released in onDestroy.
 */
package com.alvilix.app.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;

import com.alvilix.lib.util.WeakHandler;

import unnamed.ErrorLog;
import unnamed.FrameListener;
import unnamed.Notifier;
import unnamed.RefreshListener;
import androidx.annotation.Nullable;

/**
 * 基本功能: 振动，提示音，刷新回调
 */
public abstract class BaseDIRefreshActivity extends BaseDIActivity implements Notifier, RefreshListener, WeakHandler.MessageCallback, FrameListener {

    /**
     * Built with this activity as its message callback, so the messages it delivers reach
     * handleMessage.
     */
    public WeakHandler handler = new WeakHandler<>(this);
    public Vibrator vibrator;
    public ToneGenerator toneGenerator;

    @Override
    public void onFrameTime(long milliseconds) {
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public void onFrameSize(int toneType, int durationMs) {
        if (toneGenerator != null) {
            toneGenerator.startTone(toneType, durationMs);
        }
    }

    //------------------------------------------------------------------//
    //                          for handler module                         //
    //------------------------------------------------------------------//

    @Override
    public void handleMessage(Message msg) {
        // 200001: refresh request
        if (msg != null && msg.what == 200001) {
            // A refresh delivered after the screen started finishing is dropped.
            if (!isFinishing()) {
                refreshData();
            }
        }
    }

    public void initVibratorAndTone() {
        try {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The tone uses the alarm stream at volume 100; if either call throws, the fields
            // assigned so far stay set and the rest stay null, which the frame callbacks check
            // for.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);
        } catch (RuntimeException e) {
            ErrorLog.record("Init tone & vibrator cast exception " + e.getMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVibratorAndTone();
    }

    @Override
    public void onDestroy() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    @Override
    public void refresh() {
        // Any pending delayed request is dropped, so the refresh runs once, right away.
        handler.removeMessages(200001);
        handler.sendEmptyMessage(200001);
    }

    @Override
    public void refreshDelayed() {
        handler.removeMessages(200001);
        // Removing the pending message first coalesces calls: three refreshDelayed calls 200 ms
        // apart give one refreshData about 500 ms after the last.
        handler.sendEmptyMessageDelayed(200001, 500L);
    }

    public abstract void refreshData();
}
