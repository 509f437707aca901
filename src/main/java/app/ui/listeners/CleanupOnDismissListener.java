/*
 * Dismiss listener whose mode picks the cleanup. Modes 0 and 1 run the target as a Function0; any
 * other mode treats the target as an AudioRecorder and tears down audio playback and recording.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import app.dialog.ReportRequest;

import com.netease.nimlib.sdk.media.record.AudioRecorder;


public final class CleanupOnDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final Object target;
    public final int mode;

    public CleanupOnDismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
            case 1:
                ((kotlin.jvm.functions.Function0) target).invoke();
                break;
            default:
                AudioRecorder recorder = (AudioRecorder) target;
                // The shared static player is stopped and released, then the field is nulled so
                // later code finds no released player.
                MediaPlayer player = ReportRequest.mediaPlayer;
                if (player != null) {
                    player.stop();
                    player.release();
                }
                ReportRequest.mediaPlayer = null;
                recorder.destroyAudioRecorder();
                break;
        }
    }
}
