package com.netease.nimlib.sdk.media.record;

import android.content.Context;

import com.netease.share.media.AudioRecorder2;
import com.netease.share.media.RecordListener;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records a voice message to a file in the app's cache, up to a length limit, and tells the
 * callback how it went.
 */
public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDurationSeconds;
    private final IAudioRecordCallback callback;
    private AudioRecorder2 recorder;
    private File audioFile;
    private boolean recording;

    public AudioRecorder(Context context, RecordType recordType, int maxDurationSeconds, IAudioRecordCallback callback) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.recordType = recordType != null ? recordType : RecordType.AAC;
        this.maxDurationSeconds = maxDurationSeconds;
        this.callback = callback;
    }

    /** Starts a recording into a new file; the callback hears of the start or the failure. */
    public void startRecord() throws IOException {
        if (recording) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't create " + dir);
        }
        audioFile = new File(dir, UUID.randomUUID().toString().replace("-", "") + recordType.getFileSuffix());
        try {
            recorder = new AudioRecorder2(context, audioFile.getAbsolutePath(), recordType.getCodec(),
                    maxDurationSeconds > 0 ? maxDurationSeconds * 1000 : Integer.MAX_VALUE);
            recorder.setListener(new RecordListener() {
                @Override
                public void onInfo(int status, int durationLimit) {
                    if (status == 1) {
                        callback.onRecordReachedMaxTime(maxDurationSeconds);
                    } else {
                        handleEndRecord(false, 0);
                    }
                }
            });
            recording = recorder.startRecording();
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            recording = false;
        }
        if (recording) {
            callback.onRecordStart(audioFile, recordType);
        } else {
            releaseRecorder();
            deleteFile();
            callback.onRecordFail();
        }
    }

    /** Ends the recording: kept and reported when not cancelled, else dropped. */
    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        int duration = recorder.getRecordedDuration();
        recorder.stopRecording();
        recording = false;
        handleEndRecord(!cancel, duration);
    }

    /** Reports a finished recording of duration milliseconds, or a cancelled or failed one. */
    public void handleEndRecord(boolean success, int duration) {
        recording = false;
        releaseRecorder();
        if (success && audioFile != null && audioFile.length() > 0) {
            callback.onRecordSuccess(audioFile, duration, recordType);
        } else {
            deleteFile();
            if (success) {
                callback.onRecordFail();
            } else {
                callback.onRecordCancel();
            }
        }
    }

    public boolean isRecording() {
        return recording;
    }

    /** Stops any recording without reporting it and frees the recorder. */
    public void destroyAudioRecorder() {
        if (recording && recorder != null) {
            recorder.stopRecording();
        }
        recording = false;
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.setListener(null);
            recorder = null;
        }
    }

    private void deleteFile() {
        if (audioFile != null && audioFile.exists() && !audioFile.delete()) {
            audioFile.deleteOnExit();
        }
    }
}
