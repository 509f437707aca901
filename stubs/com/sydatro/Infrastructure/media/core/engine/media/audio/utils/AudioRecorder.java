package com.sydatro.Infrastructure.media.core.engine.media.audio.utils;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the media SDK's audio capture statistics (the capture node
 * app.audio.mix.AudioCaptureStream counts the frames it captures and reports the capture stuck
 * rate when it stops): start runs a watchdog on its own thread that checks once a second (GUESS:
 * the tree shows no period) whether any frame was captured since the last check; every check
 * counts in totalCount, a check with none in eventCount. Stopping the watchdog (running false,
 * the handler's callbacks removed, the thread quit) is left to the caller, as the capture node does.
 */
public final class AudioRecorder {
    static final long PERIOD_MS = 1000L;

    public final Watchdog watchdog = new Watchdog(this);
    public volatile int sampleRate;
    public volatile long eventCount;
    public volatile long totalCount;

    private final AtomicLong frames = new AtomicLong();
    private long lastFrames;

    /** Counts frames captured. */
    public void record(int count) {
        frames.addAndGet(count);
    }

    /** Starts (or restarts) the watchdog. */
    public void start() {
        lastFrames = frames.get();
        watchdog.start();
    }

    void check() {
        long now = frames.get();
        totalCount++;
        if (now - lastFrames <= 0) {
            eventCount++;
        }
        lastFrames = now;
    }

    /** The checks' thread and handler; running is cleared by the owner to stop them. */
    public static final class Watchdog implements Runnable {
        public final HandlerThread thread = new HandlerThread("AudioRecorder");
        public Handler handler;
        public volatile boolean running;
        private final AudioRecorder owner;

        Watchdog(AudioRecorder owner) {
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
            owner.check();
            handler.postDelayed(this, PERIOD_MS);
        }
    }
}
