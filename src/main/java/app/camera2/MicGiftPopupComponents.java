package app.camera2;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One shrunk name that the callers use for three things: the video recorder (the encode loops of
 * VideoEncodeRunnable and DispatchRunnable2 read its encoders, muxer and flags), the mic gift
 * popup that TaskRunner2 and RunnableTask show and refresh, and the item dispatcher of ActionTask.
 * Each part holds only the members its callers use.
 */
public class MicGiftPopupComponents {

    // ---- the recorder (VideoEncodeRunnable, DispatchRunnable2) ----

    public final Object muxerLock = new Object();
    public MediaMuxer muxer;
    public boolean muxerStarted;
    public int videoTrackIndex = -1;
    public int audioTrackIndex = -1;
    public MediaCodec videoEncoder;
    public MediaCodec audioEncoder;
    public AudioRecord audioRecorder;
    public int audioBufferSize;
    public boolean recordingAudio;
    public final MediaCodec.BufferInfo videoBufferInfo = new MediaCodec.BufferInfo();
    public final MediaCodec.BufferInfo audioBufferInfo = new MediaCodec.BufferInfo();
    public final AtomicBoolean endOfVideoInput = new AtomicBoolean(false);
    public final AtomicBoolean stopAudioRequested = new AtomicBoolean(false);
    public final AtomicBoolean videoEncodeFinished = new AtomicBoolean(true);
    public ParcelFileDescriptor fileDescriptor;
    public Uri outputUri;

    /**
     * Writes the encoded video buffer at index into the muxer once both tracks are added, then
     * hands the buffer back; true when that buffer ends the stream.
     */
    public boolean writeVideoBuffer(int index) {
        if (index < 0) {
            return false;
        }
        ByteBuffer buffer = videoEncoder.getOutputBuffer(index);
        if (buffer == null) {
            return false;
        }
        if (audioTrackIndex >= 0 && videoTrackIndex >= 0 && videoBufferInfo.size > 0) {
            buffer.position(videoBufferInfo.offset);
            buffer.limit(videoBufferInfo.offset + videoBufferInfo.size);
            videoBufferInfo.presentationTimeUs = System.nanoTime() / 1000L;
            synchronized (muxerLock) {
                muxer.writeSampleData(videoTrackIndex, buffer, videoBufferInfo);
            }
        }
        videoEncoder.releaseOutputBuffer(index, false);
        return (videoBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /**
     * Writes the encoded audio buffer at index into the muxer once both tracks are added, then
     * hands the buffer back; true when that buffer ends the stream.
     */
    public boolean writeAudioBuffer(int index) {
        ByteBuffer buffer = audioEncoder.getOutputBuffer(index);
        if (buffer != null) {
            buffer.position(audioBufferInfo.offset);
            if (audioTrackIndex >= 0 && videoTrackIndex >= 0 && audioBufferInfo.size > 0
                    && audioBufferInfo.presentationTimeUs > 0) {
                try {
                    synchronized (muxerLock) {
                        muxer.writeSampleData(audioTrackIndex, buffer, audioBufferInfo);
                    }
                } catch (Exception e) {
                    Log.e(LogTags.tagFor("VideoCapture"), "audio write failed", e);
                }
            }
        }
        audioEncoder.releaseOutputBuffer(index, false);
        return (audioBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }

    /** What the recorder reports when a recording ends. */
    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults results);

        void onError(int errorCode, String message, Throwable cause);
    }

    /** The saved recording. */
    public static final class OutputFileResults {
        public Uri savedUri;

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /** Hands each report on to delegate on executor (ErrorCallbackRunnable for errors). */
    public static final class VideoSavedCallbackWrapper implements OnVideoSavedCallback {
        public final Executor executor;
        public final OnVideoSavedCallback delegate;

        public VideoSavedCallbackWrapper(Executor executor, OnVideoSavedCallback delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void onVideoSaved(OutputFileResults results) {
            try {
                executor.execute(() -> delegate.onVideoSaved(results));
            } catch (RejectedExecutionException e) {
                Log.e(LogTags.tagFor("VideoCapture"), "Unable to post to the supplied executor.", e);
            }
        }

        @Override
        public void onError(int errorCode, String message, Throwable cause) {
            try {
                executor.execute(new ErrorCallbackRunnable(this, errorCode, message, cause));
            } catch (RejectedExecutionException e) {
                Log.e(LogTags.tagFor("VideoCapture"), "Unable to post to the supplied executor.", e);
            }
        }
    }

    // ---- the popup (TaskRunner2, RunnableTask) ----

    /** The view the popup is shown on. */
    public View target;
    /** The view the popup points at; without it nothing is shown. */
    public View anchor;
    /** The update posted and not yet run (TaskRunner2 clears it when it runs). */
    public Runnable pendingUpdate;
    /** The text the popup shows. GUESS: kept as given; nothing in the tree shows how it is made. */
    public String label;

    public View getAnchor() {
        return anchor;
    }

    public String buildLabel() {
        return label;
    }

    /** Shows label on view (GUESS: a text view gets the text) and makes it visible. */
    public void show(View view, String text) {
        if (view == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        view.setVisibility(View.VISIBLE);
    }

    /** The popup's companion, which the posted refresh step (app.runtime.DispatchRunnable, kind 1) reads before it refreshes; it holds nothing. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Redraws the shown popup (GUESS: a relayout of the target). */
    public void refresh() {
        if (target != null) {
            target.requestLayout();
            target.invalidate();
        }
    }

    // ---- the item dispatcher (ActionTask) ----

    /** One item handed to a dispatcher's listener. */
    public static class Item {
    }

    public interface Listener {
        void onItem(Item item);
    }

    /** Hands items on to its listener. */
    public static class Dispatcher {
        public final Listener listener;

        public Dispatcher(Listener listener) {
            this.listener = listener;
        }
    }
}
