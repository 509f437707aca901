/*
 * Base for tracers whose startOnce runs the logged onStart at most once per instance.
 */
package app.trace.tracer;

import app.gartatia.ChatRoomView;
import app.upload.ErrorLogger;

/**
 * 收敛 start 的幂等逻辑
 */
public abstract class BaseTracer implements ChatRoomView {
    public volatile boolean started;

    /**
     * 启动时只会调用一次
     */
    public void onStart() {
        ErrorLogger.INSTANCE.i("fb4cf6", "f188e7e");
    }

    @Override
    public final void onDebugChanged(boolean isDebug) {
    }

    /**
     * Synchronized check-and-set of the volatile flag stops concurrent callers from both running
     * onStart.
     */
    public final synchronized void startOnce() {
        if (!started) {
            started = true;
            onStart();
        }
    }
}
