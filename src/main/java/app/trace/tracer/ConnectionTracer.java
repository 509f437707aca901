/*
 * Singleton tracer keeping TrafficDetail entries by key, from which entries that have counted at
 * least once are taken out for reporting.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.TrafficDetail;
import app.upload.ErrorLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionTracer extends BaseTracer {

    public static final ConnectionTracer INSTANCE = new ConnectionTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("Htt$pUr%lCo&nne'cti(onT)rac*er"));

    // 单例：确保 pendingReports 唯一
    public static final ConcurrentHashMap<String, TrafficDetail> pendingReports = new ConcurrentHashMap<>();

    // 单例：确保 lock 唯一
    public static final Object lock = new Object();

    /**
     * Entries with count above zero move to the returned map and leave pendingReports, so with a
     * at count 2 and b at 0 only a is returned and b stays. Holding lock makes scan and removal
     * atomic against code locking the same object; an empty map gives an empty result.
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
