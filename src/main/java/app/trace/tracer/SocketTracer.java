/*
 * Singleton tracer holding TrafficDetail per key in pendingReports, drained of entries whose count
 * is positive.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.TrafficDetail;
import app.upload.ErrorLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SocketTracer extends BaseTracer {
    public static final SocketTracer INSTANCE = new SocketTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("Soc$ket%Tra&cer"));

    // 单例：确保 pendingReports 唯一
    public static final ConcurrentHashMap<String, TrafficDetail> pendingReports = new ConcurrentHashMap<>();

    // 单例：确保 lock 唯一
    public static final Object lock = new Object();

    /**
     * An entry at count 0 survives the drain and is returned by a later call once its count rises;
     * the loop runs under lock so removal is atomic for code that locks the same object, and an
     * empty map gives an empty result.
     */
    public ConcurrentHashMap<String, TrafficDetail> drainReadyEntries() {
        ConcurrentHashMap<String, TrafficDetail> sendOnce = new ConcurrentHashMap<>();

        synchronized (lock) {
            Iterator<Map.Entry<String, TrafficDetail>> it = pendingReports.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, TrafficDetail> entry = it.next();
                TrafficDetail trafficDetail = entry.getValue();
                if (trafficDetail.count > 0) {
                    sendOnce.put(entry.getKey(), entry.getValue());
                    it.remove();
                }
            }
        }

        return sendOnce;
    }

    @Override
    public void onStart() {
        super.onStart();
        ErrorLogger.INSTANCE.i(TAG, "d06d9f849");
    }
}
