/*
 * Chronometer tick listener that caps recording at one minute. Once 60000 ms have passed since the
 * chronometer base while the recorder's flag says it is recording, it updates the record buttons,
 * turns the timer off and posts command 7 to the recorder's handler.
 */
package app.videocall.ui;

import android.os.SystemClock;
import android.widget.Chronometer;

import core.StringDecoder;

import app.util3.AppLogger;

import app.camera.CameraPreviewThread;

import app.runtime.CallbackRunnable;

public final class RecordTickListener implements Chronometer.OnChronometerTickListener {
    public final VideoRecordFragment owner;

    public RecordTickListener(VideoRecordFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        int i = VideoRecordFragment.defaultState;
        // The recording flag keeps later ticks past the limit from repeating the stop sequence
        // once the recorder no longer reports recording.
        if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 60000L && this.owner.getRecorder().recording.get()) {
            VideoRecordFragment fragment = this.owner;
            fragment.updateRecordButtons(true);
            fragment.toggleTimer(false);
            CameraPreviewThread recorder = fragment.getRecorder();
            // The command runs on the recorder handler's looper, not inside this tick callback.
            recorder.handler.post(new CallbackRunnable(recorder, 7));
            AppLogger.info(StringDecoder.decode("Vid$eoR%eco&rdU'plo(adF)rag*men+t"), StringDecoder.decode("max$ re%cor&d 6'0"));
        }
    }
}
