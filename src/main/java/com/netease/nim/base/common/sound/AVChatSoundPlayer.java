package com.netease.nim.base.common.sound;

import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Call sounds: RING plays the device's ringtone (for an incoming call), CONNECTING the ring-back
 * tone (while an outgoing call is placed), both repeating until stop; with vibrate the device
 * vibrates in the ring pattern as well. One sound at a time: play stops the one before.
 */
public final class AVChatSoundPlayer {

    public enum RingerTypeEnum {
        RING,
        CONNECTING
    }

    private static final long[] VIBRATE_PATTERN = {0, 1000, 1000};
    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();
    private static volatile Context appContext;

    private Ringtone ringtone;
    private ToneGenerator toneGenerator;
    private Vibrator vibrator;

    private AVChatSoundPlayer() {
    }

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    /** The context to play with; without one the application of this process is used. */
    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public synchronized void play(RingerTypeEnum type, boolean sound, boolean vibrate) {
        stop();
        Context context = context();
        if (context == null) {
            return;
        }
        if (sound) {
            if (type == RingerTypeEnum.RING) {
                Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
                ringtone = uri == null ? null : RingtoneManager.getRingtone(context, uri);
                if (ringtone != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                    }
                    ringtone.play();
                }
            } else {
                try {
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
                    // the ring-back tone repeats by itself until stopped
                    toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
                } catch (RuntimeException e) {
                    toneGenerator = null;
                }
            }
        }
        if (vibrate) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 1),
                            new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
                } else {
                    vibrator.vibrate(VIBRATE_PATTERN, 1);
                }
            }
        }
    }

    public synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    private static Context context() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                appContext = app;
            }
            return app;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
