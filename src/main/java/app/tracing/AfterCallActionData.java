package app.tracing;

import android.view.Choreographer;

import app.feedback2.TraceConfig;

import java.util.ArrayDeque;

/**
 * The trace plugin's frame tracer (started when the config is enabled): counts the main thread's
 * frames and keeps the frame rate of each interval (config.intervalMs), the last config.maxCount
 * of them. GUESS: the tree shows only its construction and start; it measures frame rate as the
 * plugin's frame-rate issue (1537) reports it.
 */
public final class AfterCallActionData extends DnsProviderEntry implements Choreographer.FrameCallback {
    public final ArrayDeque<Float> frameRates = new ArrayDeque<>();
    private long windowStartNanos;
    private int frames;

    public AfterCallActionData(TraceConfig config) {
        super(config);
    }

    @Override
    protected void onStartTracing() {
        // startTracing runs on the main thread (the plugin posts it there), where the
        // Choreographer lives.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (windowStartNanos == 0L) {
            windowStartNanos = frameTimeNanos;
        } else {
            frames++;
            long elapsed = frameTimeNanos - windowStartNanos;
            if (elapsed >= config.intervalMs * 1_000_000L) {
                synchronized (frameRates) {
                    frameRates.addLast(frames * 1_000_000_000f / elapsed);
                    while (frameRates.size() > Math.max(1, config.maxCount)) {
                        frameRates.removeFirst();
                    }
                }
                frames = 0;
                windowStartNanos = frameTimeNanos;
            }
        }
        if (tracing) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
