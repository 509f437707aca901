package com.netease.nim.uikit.common.media.audioplayer;

import android.os.HandlerThread;

/**
 * Stand-in for the NetEase IM UI kit's audio-playback control (the kit is not served and the tree
 * doesn't hold it), with only the step that the app's UiTaskRunnable posts: a control handing back
 * the HandlerThread its playback ran on. There is no player here; the thread is ended once its
 * queued work is done (the step's body is written from that caller: a control and its thread).
 */
public class BaseAudioControl {

    /** Ends [thread], the playback thread of [control], after the work already queued on it. */
    public static void b5(BaseAudioControl control, HandlerThread thread) {
        thread.quitSafely();
    }
}
