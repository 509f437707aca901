/*
 * Singleton tracer whose pendingReports hold TrafficDetail by key until drainReadyEntries takes
 * out each entry with a positive count.
 */
package app.trace.tracer;

import app.text.StringDecoder;
import app.traffic2.TrafficDetail;
import app.upload.ErrorLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HttpTracer extends BaseTracer {
    public static final HttpTracer INSTANCE = new HttpTracer();

    public static final String TAG = "GE#".concat(StringDecoder.decode("OkH$ttp%Tra&cer"));

    // 单例：确保 pendingReports 唯一
    public static final ConcurrentHashMap<String, TrafficDetail> pendingReports = new ConcurrentHashMap<>();

    // 单例：确保 lock 唯一
    public static final Object lock = new Object();

    /**
     * Only count > 0 entries are removed and returned; counts 3 and 0 for x and y return x and
     * keep y for a later call. Removal happens inside lock, so code locking the same object never
     * sees a half-drained map.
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
