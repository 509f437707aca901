package chat.streammet.videocall.lib_commons.services.live;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.info.Resolution;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Foreground service that records the screen of a live room. The record controller binds to it,
 * fills in the projection and the target size and posts the recorder start on {@link #handler};
 * the service holds the recording state and stops it again. Unbinding stops any recording.
 */
public final class MediaProjectionService extends Service {
    public static final String TAG = "MediaProjectionService";
    public static final String CHANNEL_ID = "media_projection_record";
    public static final String CHANNEL_NAME = "Screen recording";

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The requested output size; the controller fits it to the screen. */
    public final Resolution targetResolution = new Resolution(720, 1280);
    public int targetWidth = 720;
    public int targetHeight = 1280;
    public int densityDpi;
    /** Folder the recordings are saved in; resolved on the first recording. */
    public String saveDir;
    public File outputFile;
    public MediaRecorder mediaRecorder;
    public MediaProjection mediaProjection;
    public VirtualDisplay virtualDisplay;
    /** Called after a recording stopped with the share dialog requested. */
    public Function0<Unit> onShowShareDialog;

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        handler.removeCallbacksAndMessages(null);
        stopRecord(false);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Stops the recording when its time is up; with showShare the share dialog follows. */
    public void stopProjection(boolean showShare) {
        stopRecord(showShare);
    }

    /**
     * Stops and releases the recorder, the virtual display and the projection and leaves the
     * foreground. Does nothing when nothing is recording.
     */
    public void stopRecord(boolean showShare) {
        handler.removeCallbacksAndMessages(null);
        boolean wasRecording = mediaRecorder != null;
        MediaRecorder recorder = mediaRecorder;
        mediaRecorder = null;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop throws when no data was recorded; the file is then unusable.
                Log.w(TAG, "stopRecord: " + e);
            }
            recorder.release();
        }
        VirtualDisplay display = virtualDisplay;
        virtualDisplay = null;
        if (display != null) {
            display.release();
        }
        MediaProjection projection = mediaProjection;
        mediaProjection = null;
        if (projection != null) {
            projection.stop();
        }
        stopForeground(true);
        if (wasRecording && showShare && onShowShareDialog != null) {
            onShowShareDialog.invoke();
        }
    }

    /** Hands the service to clients bound in the same process. */
    public final class LocalBinder extends Binder {
        public MediaProjectionService getService() {
            return MediaProjectionService.this;
        }
    }
}
