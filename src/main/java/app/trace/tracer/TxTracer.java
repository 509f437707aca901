/*
 * Singleton store that TxTrafficUpdateTask fills with per-key AgoraDetail and last cumulative
 * totals, with snapshotAndClear taking every entry at once.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.AgoraDetail;
import app.upload.ErrorLogger;

import java.util.concurrent.ConcurrentHashMap;

public final class TxTracer extends BaseTracer {
    public static final TxTracer INSTANCE = new TxTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("TxC$lou%dTr&ace'r"));

    public static final ConcurrentHashMap<String, AgoraDetail> trafficMap = new ConcurrentHashMap<>();

    /**
     * The totals below are not volatile; TxTrafficUpdateTask reads and writes them only while
     * holding this lock.
     */
    public static final Object lock = new Object();

    // 上次记录的累计字节数
    public static long lastTxBytes = 0;
    public static long lastRxBytes = 0;

    // 当前状态
    public static volatile int state;

    /**
     * Copy and clear run under the lock the update task uses, so one update lands wholly in this
     * snapshot or the next; entries are taken regardless of count.
     */
    public ConcurrentHashMap<String, AgoraDetail> snapshotAndClear() {
        ConcurrentHashMap<String, AgoraDetail> sendNow;

        synchronized (lock) {
            sendNow = new ConcurrentHashMap<String, AgoraDetail>(trafficMap);
            trafficMap.clear();
        }

        return sendNow;
    }


    @Override
    public void onStart() {
        super.onStart();
        ErrorLogger.INSTANCE.i(TAG, "d06d9f849");
        // state stays 0 until onStart runs through startOnce.
        state = 1;
    }
}
