/*
 * Wraps a native pitch-scoring engine reached through a handle, and loads its native library when
 * the class is initialised. feed passes audio input and output buffers plus a millisecond
 * timestamp to the engine, and seek repositions it. Both then pull newly produced scores into
 * mCurrentScoresBuf through updateScores. The setters forward tuning values to the engine with the
 * current handle, and release frees the engine and drops the listener.
 */
package com.sydatro.Infrastructure.media.core.engine.media.audio.assess;

import app.text.AppUtils;
import app.time.Timestamp;
import pay.api.PayMarker;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PitchScoreCalculator implements PayMarker {
    /**
     * Empty marker type that prepare requires as its second argument.
     */
    public static final class ScoreMarker implements PayMarker {}

    /**
     * Listener stored by setListener and cleared by release.
     */
    public interface Listener {
        /** New scores were read (the pitch renderer's callback). */
        void onScoreReady();
    }

    private ByteBuffer mCurrentScoresBuf;
    private long mHandle;
    private int mFullScore;
    private Listener mListener;

    static {
        System.loadLibrary(AppUtils.stripNoiseChars("pya$ark%arp&ro_'cbs(me"));
    }

    private boolean updateScores(boolean seek) {
        // The buffer's current position is passed to the engine as the progress value and its
        // capacity as the resolution. The position left by the previous read is therefore the
        // starting point of the next one.
        int position = mCurrentScoresBuf.position();
        int scoresCount = native_readScores(mHandle, mCurrentScoresBuf, position, mCurrentScoresBuf.capacity());
        // A negative count signals an engine failure and reaches the caller of feed or seek as
        // false.
        if (scoresCount < 0) {
            return false;
        }
        // When the count equals the current position, no new scores arrived and the buffer is left
        // untouched.
        if (position == scoresCount) {
            return true;
        }
        // Rewinds and reads scoresCount bytes, each sign-extended to int, which leaves the
        // position at scoresCount; for example, after 5 scores the next call passes 5 as its
        // progress value.
        mCurrentScoresBuf.position(0);
        List<Integer> scoresList = new ArrayList<>();
        for (int i = 0; i < scoresCount; i++) {
            scoresList.add((int) mCurrentScoresBuf.get());
        }
        return true;
    }

    public boolean feed(ByteBuffer inputBuf, ByteBuffer outputBuf, int bufCapacity, Timestamp timestamp) {
        // The timestamp is narrowed to int milliseconds, so values beyond Integer.MAX_VALUE
        // milliseconds are truncated by the cast.
        if (native_feed(mHandle, inputBuf, outputBuf, bufCapacity, (int) timestamp.toMillis()) < 0) {
            return false;
        }
        return updateScores(false);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private native long native_create(short channelCount, short bitWidth, float vThreshold, float progressStartsFromVolume);

    private native int native_feed(long handle, ByteBuffer in, ByteBuffer out, int outFrameInCapacity, int timeMs);

    private native int native_getFullScore(long handle);

    private native void native_ignoreVoiceProbability(long handle, boolean ignoreVP);

    private native int native_prepare(long handle, List<Midi> midis);

    private native int native_readScores(long handle, ByteBuffer scores, int progressMs, int progressResolutionMs);

    private native void native_release(long handle);

    private native int native_seek(long handle, int timeMs);

    private native void native_setPitchOffset(long handle, int pitchOffset);

    private native void native_setScoreFactor(long handle, float scoreFactor);

    public void ignoreVoiceProbability(boolean ignoreVP) {
        native_ignoreVoiceProbability(mHandle, ignoreVP);
    }

    public boolean prepare(List<Midi> refMidis, ScoreMarker scoreMarker) {
        // Returns true at once when a native handle already exists.
        if (mHandle != 0) {
            return true;
        }
        throw null;
    }

    public void release() {
        if (mHandle == 0) {
            return;
        }
        // The finally block zeroes the handle even if native_release throws, so a second release
        // returns early instead of freeing the same handle again.
        try {
            mListener = null;
            native_release(mHandle);
        } finally {
            mHandle = 0;
        }
    }

    public boolean seek(Timestamp timestamp) {
        // Follows the same flow as feed: a negative native result fails, and otherwise the scores
        // are refreshed.
        if (native_seek(mHandle, (int) timestamp.toMillis()) < 0) {
            return false;
        }
        return updateScores(true);
    }

    public void setPitchOffset(int pitchOffset) {
        native_setPitchOffset(mHandle, pitchOffset);
    }

    public void setScoreFactor(float scoreFactor) {
        native_setScoreFactor(mHandle, scoreFactor);
    }
}
