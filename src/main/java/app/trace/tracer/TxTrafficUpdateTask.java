/*
 * Runnable that records one sample of cumulative sent and received byte totals into
 * TxTracer.trafficMap under key. Inside TxTracer.lock it computes deltas against the last totals,
 * clamps negatives to zero, overwrites an existing entry's byte fields and bumps its count or
 * creates an entry with count 1, then stores the sample as the baseline. One baseline serves every
 * key, so each delta counts all bytes since the last sample of any key.
 */
package app.trace.tracer;

import app.traffic2.AgoraDetail;
import app.upload.ErrorLogger;

import app.task3.GazeManager;

import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;

public final class TxTrafficUpdateTask implements Runnable {
    public final long txBytes;
    public final long rxBytes;
    public final String key;
    public final int bizType;

    /**
     * Parameters arrive as tx total, type, key, rx total.
     */
    public TxTrafficUpdateTask(long txBytes, int type, String key, long rxBytes) {
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.key = key;
        this.bizType = type;
    }

    @Override
    public void run() {
        // 将当前总字节数与上次总字节数相减计算差值
        synchronized (TxTracer.lock) {
            long lastTxBytes = TxTracer.lastTxBytes;
            long currentTxDiff = txBytes - lastTxBytes;
            long lastRxBytes = TxTracer.lastRxBytes;
            long currentRxDiff = rxBytes - lastRxBytes;

            ConcurrentHashMap<String, AgoraDetail> trafficMap = TxTracer.trafficMap;

            AgoraDetail trafficDetail = trafficMap.get(key);
            if (trafficDetail != null) {
                // trafficDetail, 采用覆盖的方式
                trafficDetail.txBytes = currentTxDiff > 0 ? currentTxDiff : 0;
                // With last tx 2000, a new tx of 2600 stores 600, while 1500 gives -500 and is
                // stored as 0.
                trafficDetail.rxBytes = currentRxDiff > 0 ? currentRxDiff : 0;
                trafficDetail.count++;

                GazeManager.InstanceHolder companion = GazeManager.holder;
                GazeManager instance = GazeManager.InstanceHolder.getInstance();
                if (instance != null && instance.getDebug()) {
                    // Logging uses TxTracer.TAG and runs only with a GazeManager instance in
                    // debug.
                    ErrorLogger.INSTANCE.i(TxTracer.TAG, new StringBuilder()
                            .append("traceBytes, key:").append(key)
                            .append(", trafficDetail.txBytes:").append(trafficDetail.txBytes)
                            .append(", trafficDetail.rxBytes:").append(trafficDetail.rxBytes)
                            .append(", bizType:").append(bizType).toString());
                }

                Unit safeUnit = Unit.INSTANCE;
            } else {
                trafficDetail = null;
            }

            // A new entry gets the same clamping, count 1 and the given bizType.
            if (trafficDetail == null) {
                // 流量第一次上报
                if (currentTxDiff <= 0) {
                    currentTxDiff = 0L;
                }
                if (currentRxDiff <= 0) {
                    currentRxDiff = 0L;
                }
                trafficDetail = new AgoraDetail(
                        currentTxDiff,
                        currentRxDiff,
                        1,
                        3,
                        key,
                        bizType,
                        null,
                        1039
                );
                trafficMap.put(key, trafficDetail);
            }

            // 更新结束后，保管好当前总字节数，等待用于下次计算差值。
            TxTracer.lastTxBytes = txBytes;
            // Totals are saved even after clamping, so a counter that dropped to 1500 becomes the
            // base for the next delta.
            TxTracer.lastRxBytes = rxBytes;
            Unit safeUnit = Unit.INSTANCE;
        }
    }
}
