package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the media SDK's audio render statistics (the playback node app.playback.AudioPlayer2
 * counts the frames it writes and reports the stuck rate when it stops): start runs a poller on
 * its own thread that checks, once a second (GUESS: the tree shows no period), how many frames
 * were written since the last check: none counts as stuck (stuckCount), fewer than half a second's
 * worth at sampleRate counts as blocked (blockCount). Stopping the poller (running false, the
 * handler's callbacks removed, the thread quit) is left to the caller, as the player does.
 */
public final class AudioStats {
    static final long PERIOD_MS = 1000L;

    public final Poller poller = new Poller(this);
    public volatile int sampleRate;
    public volatile long stuckCount;
    public volatile long blockCount;

    private final AtomicLong frames = new AtomicLong();
    private long lastFrames;

    /** Counts frames written to the track. */
    public void addFrames(int count) {
        frames.addAndGet(count);
    }

    /** Starts (or restarts) the poller. */
    public void start() {
        lastFrames = frames.get();
        poller.start();
    }

    void poll() {
        long now = frames.get();
        long written = now - lastFrames;
        lastFrames = now;
        if (written <= 0) {
            stuckCount++;
        } else if (sampleRate > 0 && written < sampleRate * PERIOD_MS / 1000L / 2L) {
            blockCount++;
        }
    }

    /** The checks' thread and handler; running is cleared by the owner to stop them. */
    public static final class Poller implements Runnable {
        public final HandlerThread thread = new HandlerThread("AudioStats");
        public Handler handler;
        public volatile boolean running;
        private final AudioStats owner;

        Poller(AudioStats owner) {
            this.owner = owner;
        }

        void start() {
            if (!thread.isAlive()) {
                thread.start();
            }
            if (handler == null) {
                handler = new Handler(thread.getLooper());
            }
            running = true;
            handler.removeCallbacks(this);
            handler.postDelayed(this, PERIOD_MS);
        }

        @Override
        public void run() {
            if (!running) {
                return;
            }
            owner.poll();
            handler.postDelayed(this, PERIOD_MS);
        }
    }
}
