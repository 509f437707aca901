/*
 * Stops a VoiceRecorder's recording; VoiceRecorder sends it to its single-thread executor. When
 * recording, it takes the duration, stops and resets the MediaRecorder, and clears the flag and
 * tick. Unless discarding, it then posts a FileInfoTask with the file, or a MultiTaskRunnable when
 * no file is set, to the main handler. The recorder is released in every case, even when it was
 * not recording.
 */
package app.util3;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.StringDecoder;

public final class StopRecordingTask implements Runnable {

    public final VoiceRecorder voiceRecorder;
    public final boolean discard;

    public StopRecordingTask(VoiceRecorder voiceRecorder, boolean discard) {
        this.voiceRecorder = voiceRecorder;
        this.discard = discard;
    }

    @Override
    public void run() {
        VoiceRecorder recorder = voiceRecorder;
        Handler mainHandler = recorder.mainHandler;
        AtomicBoolean isRecording = recorder.recording;
        try {
            if (isRecording.get()) {
                String logTag = StringDecoder.AppUtils.stripNoiseChars("");
                String logMessage = StringDecoder.AppUtils.stripNoiseChars("");
                AppLogger.instance.debug(logTag, logMessage + discard);

                // Taken before stop(), so it leaves out the time stopping takes. For example, a
                // startTime of 10000 and a current time of 15500 give 5500 ms.
                long durationMs = System.currentTimeMillis() - voiceRecorder.startTime.get();

                MediaRecorder mediaRecorder = voiceRecorder.mediaRecorder;
                if (mediaRecorder != null) {
                    mediaRecorder.stop();
                    mediaRecorder.reset();
                }

                isRecording.set(false);
                voiceRecorder.clearTick();

                if (!discard) {
                    File file = voiceRecorder.outputFile;
                    if (file != null) {
                        mainHandler.post(new FileInfoTask(durationMs, file, voiceRecorder));
                    } else {
                        mainHandler.post(new TaskHolder.MultiTaskRunnable(voiceRecorder, 0x06));
                    }
                }
            }
        } catch (Exception e) {
            String tag = StringDecoder.AppUtils.stripNoiseChars("");
            String msg = StringDecoder.AppUtils.stripNoiseChars("");

            AppLogger.instance.error(tag, msg + e);

            // A discarded stop reports no error either; otherwise CameraErrorTask with code 0x02
            // carries the exception to the main thread.
            if (!discard) {
                mainHandler.post(new CameraHolder.CameraErrorTask(0x02, voiceRecorder, e));
            }
        } finally {
            voiceRecorder.release();
        }
    }
}
