/*
 * Singleton store that FlowTrafficUpdateTask fills with per-key AgoraDetail and the last
 * cumulative byte totals.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.AgoraDetail;
import app.upload.ErrorLogger;

import java.util.concurrent.ConcurrentHashMap;

public final class FlowTracer extends BaseTracer {
    public static final FlowTracer INSTANCE = new FlowTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("Ago$raT%rac&er"));

    public static final ConcurrentHashMap<String, AgoraDetail> trafficMap = new ConcurrentHashMap<>();

    /**
     * lock guards trafficMap updates and both totals, which are not volatile and which
     * FlowTrafficUpdateTask reads and writes only while holding it.
     */
    public static final Object lock = new Object();

    // 上次记录的累计字节数
    public static long lastTxBytes = 0;
    public static long lastRxBytes = 0;

    // 启动后置为 1
    public static volatile int state;

    @Override
    public void onStart() {
        super.onStart();
        ErrorLogger.INSTANCE.i(TAG, "d06d9f849");
        state = 1;
    }
}
