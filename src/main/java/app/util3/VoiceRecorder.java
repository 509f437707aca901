/*
 * Holds the state of a voice recording shared with StopRecordingTask and SecondsTickTask: the
 * MediaRecorder, recording flag, start time, output file, and success, error and tick callbacks.
 * While recording is true, tickRunnable reschedules itself each second on tickHandler. Each tick
 * posts the elapsed seconds to onTick through the main handler. Once maxSeconds is reached, it
 * sends a non-discarding StopRecordingTask to the single-thread executor instead. release and
 * clearTick tear the loop and recorder down.
 */
package app.util3;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import audio.AudioInfo;
import app.text.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceRecorder {

    public final Context context;
    /**
     * Limit in seconds; a value below 1 turns off the automatic stop.
     */
    public final int maxSeconds;
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public MediaRecorder mediaRecorder;

    public Function2<? super File, ? super AudioInfo, kotlin.Unit> onFileReady;
    public Function1<? super Exception, kotlin.Unit> onError;
    public Function1<? super Long, kotlin.Unit> onTick;

    public File outputFile;

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Wall-clock start in milliseconds; both the tick and the stop task subtract it from
     * System.currentTimeMillis.
     */
    public final AtomicLong startTime = new AtomicLong(0);
    public Handler tickHandler;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!recording.get()) {
                return;
            }
            // For example, starting 61500 ms ago gives 61 s, since toSeconds truncates. With
            // maxSeconds 60, this tick posts 61 and then stops the recording without rescheduling.
            long elapsedMillis = System.currentTimeMillis() - startTime.get();
            long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);

            mainHandler.post(new SecondsTickTask(VoiceRecorder.this, seconds));

            if (maxSeconds >= 1 && maxSeconds <= seconds) {
                executor.execute(new StopRecordingTask(VoiceRecorder.this, false));
                return;
            }
            // clearTick nulls tickHandler, so a tick that runs after clearing does not schedule
            // another.
            if (tickHandler != null) {
                tickHandler.postDelayed(this, 1000);
            }
        }
    };

    public VoiceRecorder(Context context, int maxSeconds) {
        this.context = context;
        this.maxSeconds = maxSeconds;
    }

    /** {@link #onFileReady} under the name the anchor record view sets its success handler by. */
    public Function2<? super File, ? super AudioInfo, kotlin.Unit> getOnSuccess() {
        return onFileReady;
    }

    public void setOnSuccess(Function2<? super File, ? super AudioInfo, kotlin.Unit> onSuccess) {
        this.onFileReady = onSuccess;
    }

    /** {@link #release} under the name the record screen calls on the recorder's executor. */
    public void releaseResources() {
        release();
    }

    /**
     * Errors while releasing are printed and swallowed; mediaRecorder is nulled in every case, so
     * a later call finds nothing to release.
     */
    public void release() {
        try {
            AppLogger.instance.debug(
                    StringDecoder.AppUtils.stripNoiseChars(""),
                    StringDecoder.AppUtils.stripNoiseChars("")
            );
            clearTick();
            MediaRecorder recorder = mediaRecorder;
            if (recorder != null) {
                recorder.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaRecorder = null;
        }
    }

    public void clearTick() {
        if (tickHandler != null) {
            tickHandler.removeCallbacks(tickRunnable);
        }
        tickHandler = null;
    }
}
