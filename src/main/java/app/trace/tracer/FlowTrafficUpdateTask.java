/*
 * Runnable turning cumulative sent and received byte totals into per-key deltas in
 * FlowTracer.trafficMap. Under FlowTracer.lock it subtracts the last totals, clamps negative
 * deltas to zero, overwrites an existing entry's bytes and bumps its count or adds an entry with
 * count 1, then saves the totals as the baseline. The baseline is shared by every key, so a delta
 * covers all bytes since the previous update for any key.
 */
package app.trace.tracer;

import app.traffic2.AgoraDetail;
import app.upload.ErrorLogger;

import app.task3.GazeManager;

import kotlin.Unit;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 更新流量信息
 */
public final class FlowTrafficUpdateTask implements Runnable {
    public final long txBytes;
    public final long rxBytes;
    public final String key;
    public final int bizType;

    /**
     * Arguments come as tx total, type, key, rx total, unlike the field order.
     */
    public FlowTrafficUpdateTask(long txBytes, int type, String key, long rxBytes) {
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        this.key = key;
        this.bizType = type;
    }

    @Override
    public void run() {
        // 将当前总字节数与上次总字节数相减计算差值
        synchronized (FlowTracer.lock) {
            long lastTxBytes = FlowTracer.lastTxBytes;
            long currentTxDiff = txBytes - lastTxBytes;
            long lastRxBytes = FlowTracer.lastRxBytes;
            long currentRxDiff = rxBytes - lastRxBytes;

            ConcurrentHashMap<String, AgoraDetail> trafficMap = FlowTracer.trafficMap;

            AgoraDetail trafficDetail = trafficMap.get(key);
            if (trafficDetail != null) {
                // trafficDetail, 采用覆盖的方式
                trafficDetail.txBytes = currentTxDiff > 0 ? currentTxDiff : 0;
                // With a last total of 1000, a total of 1500 stores 500, while 800 gives -200 and
                // stores 0.
                trafficDetail.rxBytes = currentRxDiff > 0 ? currentRxDiff : 0;
                trafficDetail.count++;

                GazeManager.InstanceHolder companion = GazeManager.holder;
                GazeManager instance = GazeManager.InstanceHolder.getInstance();
                // The detail line is logged only when a GazeManager instance exists and reports
                // debug.
                if (instance != null && instance.getDebug()) {
                    ErrorLogger.INSTANCE.i("c35e3b", new StringBuilder()
                            .append("traceBytes, key:").append(key)
                            .append(", trafficDetail.txBytes:").append(trafficDetail.txBytes)
                            .append(", trafficDetail.rxBytes:").append(trafficDetail.rxBytes)
                            .append(", bizType:").append(bizType).toString());
                }

                Unit safeUnit = Unit.INSTANCE;
            } else {
                trafficDetail = null;
            }

            // A first report for the key clamps the same way and starts at count 1.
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
            FlowTracer.lastTxBytes = txBytes;
            // The baseline moves even when a delta was clamped, so after a drop to 800 the next
            // delta counts from 800.
            FlowTracer.lastRxBytes = rxBytes;
            Unit safeUnit = Unit.INSTANCE;
        }
    }
}
