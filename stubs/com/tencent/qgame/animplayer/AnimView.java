/*
 * Stand-in for the VAP player's AnimView (Tencent's alpha-MP4 animation player is not served by
 * the registry). A FrameLayout that takes the player settings the app gives (listener, resource
 * fetcher, scale type, loops, video mode, mute); there is no alpha-video decoder here, so
 * startPlay reports a failure to the listener and plays nothing.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class AnimView extends FrameLayout {

    /** Reported to the listener's onFailed when a file cannot be played. */
    public static final int ERROR_NO_DECODER = -1;

    /** The player behind the view: its settings and its decoder and audio threads. */
    public static final class Player {
        /** Whether the video carries a mask. */
        public boolean fn;
        /** The video decoder; null while nothing plays. */
        public Worker n;
        /** The audio player; null while nothing plays. */
        public AudioWorker aM;
    }

    /** A decoder thread; kt asks it to stop. */
    public static final class Worker {
        public boolean kt;
    }

    /** An audio thread; fn asks it to stop. */
    public static final class AudioWorker {
        public boolean fn;
    }

    public final Player n = new Player();

    private jWw.b5 animListener;
    private jWw.cx fetchResource;
    private jU5.u_2 scaleType = jU5.u_2.FIT_XY;
    private int loop = 1;
    private int videoMode;
    private boolean mute;

    public AnimView(Context context) {
        this(context, null, 0);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(jWw.b5 listener) {
        this.animListener = listener;
    }

    public void setFetchResource(jWw.cx fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setScaleType(jU5.u_2 type) {
        this.scaleType = type;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setVideoMode(int mode) {
        this.videoMode = mode;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** No decoder: the listener hears that the file could not be played. */
    /** startPlay under the name the effect view's delayed play calls. */
    public void play(File file) {
        startPlay(file);
    }

    public void startPlay(File file) {
        if (animListener != null) {
            animListener.onFailed(ERROR_NO_DECODER, "no alpha-video decoder for " + file);
        }
    }
}
