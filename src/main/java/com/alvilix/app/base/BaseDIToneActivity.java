/*
 * Gives a DI activity vibration and tone playback for frame callbacks: onCreate obtains the
 * vibrator and an alarm-stream ToneGenerator, onFrameTime vibrates for the given milliseconds,
 * onFrameSize plays a tone, and onDestroy releases the generator.
 */
package com.alvilix.app.base;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Vibrator;

import unnamed.ErrorLog;
import unnamed.FrameListener;
import androidx.annotation.Nullable;

/**
 * 基本功能: 振动，提示音
 */
public abstract class BaseDIToneActivity extends BaseDIActivity implements FrameListener {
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

    public void initVibratorAndTone() {
        try {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // If either call throws a RuntimeException it is recorded and any field not yet
            // assigned stays null, which onFrameTime and onFrameSize check before use.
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
            // Released and nulled before super.onDestroy, so a later onFrameSize call does
            // nothing.
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }
}
