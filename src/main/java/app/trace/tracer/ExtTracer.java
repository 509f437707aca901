/*
 * Singleton tracer whose pending TrafficDetail entries are taken out all at once, and whose state
 * reads 1 once started.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.TrafficDetail;
import app.upload.ErrorLogger;

import java.util.concurrent.ConcurrentHashMap;

public final class ExtTracer extends BaseTracer {
    public static final ExtTracer INSTANCE = new ExtTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("Ext$raT%rac&er"));

    public static final ConcurrentHashMap<String, TrafficDetail> pendingReports = new ConcurrentHashMap<>();

    public static final Object lock = new Object();

    // 当前状态
    public static volatile int state;

    /**
     * Every entry is taken regardless of count; copying and clearing under lock means an entry put
     * by code holding the same lock lands in this snapshot or the next.
     */
    public ConcurrentHashMap<String, TrafficDetail> snapshotAndClear() {
        ConcurrentHashMap<String, TrafficDetail> sendNow;

        synchronized (lock) {
            sendNow = new ConcurrentHashMap<String, TrafficDetail>(pendingReports);
            pendingReports.clear();
        }

        return sendNow;
    }


    @Override
    public void onStart() {
        super.onStart();
        ErrorLogger.INSTANCE.i(TAG, "d06d9f849");
        // state stays 0 until onStart first runs through startOnce.
        state = 1;
    }


}
