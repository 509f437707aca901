/*
 * Stand-in for the VAP player's AnimView (Tencent's alpha-MP4 animation player is not served by
 * the registry). A FrameLayout that takes the player settings the app gives (listener, resource
 * fetcher, scale type, loops, video mode, mute). There is no alpha-video decoder here: startPlay
 * draws nothing, but tells the listener the play as the player does (the video's configuration,
 * its start, then, on the next turn of the main loop, its end unless stopped before), so the app
 * goes on as after a played effect.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public class AnimView extends FrameLayout {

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

    /** startPlay under the name the effect view's delayed play calls. */
    public void play(File file) {
        startPlay(file);
    }

    /** Plays file: its start, and its end once the worker was not stopped (kt) meanwhile. */
    public void startPlay(File file) {
        jWw.b5 listener = animListener;
        if (listener == null || !listener.bs(new jVC.b5())) {
            return;
        }
        Worker worker = new Worker();
        n.n = worker;
        listener.eG();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (n.n == worker) {
                n.n = null;
            }
            if (!worker.kt) {
                listener.aM();
            }
        });
    }
}
