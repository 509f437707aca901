/*
 * Gathers network traffic statistics from six tracers and reports them as a telemetry event. After
 * attach, a BatchAggregator built from config.intervalMillis calls back onTick and onFlush. Each
 * flush after the first takes the entries from the connection, HTTP, socket, flow, tx and ext
 * tracers; unless config.merged is set, it sends per-entry details with tx/rx byte totals through
 * EventReporter. collectTraffic feeds traffic events of two type ids into the flow, tx or ext
 * tracers by posting tasks to the upload handler. stop() dereferences aggregator, so attach must
 * run before it.
 */
package app.traffic;

import android.app.Application;

import app.overlay3.BaseMonitor;
import app.overlay3.StartupContext;
import app.text.StringDecoder;
import app.trace.tracer.ConnectionTracer;
import app.trace.tracer.ExtTracer;
import app.trace.tracer.FlowTracer;
import app.trace.tracer.FlowTrafficUpdateTask;
import app.trace.tracer.HttpTracer;
import app.trace.tracer.SocketTracer;
import app.trace.tracer.TxTracer;
import app.trace.tracer.TxTrafficUpdateTask;
import app.telemetry.DetectIssueStatus;
import app.telemetry.EventReporter;
import app.telemetry.TelemetryEvent;
import app.timer.BatchAggregator;
import app.traffic2.AgoraDetail;
import app.traffic2.TrafficDetail;
import app.traffic2.TripartiteType;
import app.ui4.MultiTaskRunnable;
import app.upload.ErrorLogger;
import app.upload.UploadThreads;
import app.widget.FontHelper;

import kotlin.ResultKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrafficMonitor
        extends BaseMonitor
        implements BatchAggregator.BatchHandler<Object> {

    public final TrafficConfig config;
    public BatchAggregator<Object> aggregator;

    /**
     * True until the first flush after construction or after stop(); while it is true, a flush
     * reports nothing.
     */
    public boolean firstRun;

    public TrafficMonitor(TrafficConfig config) {
        super(true);
        this.config = config;
        firstRun = true;
    }

    @Override
    public final void attach(Application application, StartupContext context) {
        super.attach(application, context);
        // The same interval is passed for both timing arguments; the batch contents are never
        // read, because the callbacks pull their data from the tracers.
        aggregator = new BatchAggregator<>(
                config.intervalMillis,
                config.intervalMillis,
                this
        );
    }

    @Override
    public final void onTick(LinkedHashMap<String, LinkedList<Object>> batch) {
        // no-op
    }

    @Override
    public final void onFlush(LinkedHashMap<String, LinkedList<Object>> batch) {
        // The first flush only clears firstRun and drains no tracer, so the tracers keep
        // accumulating until the following flush.
        if (firstRun) {
            firstRun = false;
            return;
        }
        // Any Throwable raised while draining or reporting is swallowed and does not propagate to
        // the aggregator, so that interval's report is simply not sent.
        try {
            // Three tracers give up entries via drainReadyEntries, flow is copied under its lock,
            // and tx and ext via snapshotAndClear.
            ConcurrentHashMap<String, TrafficDetail> traffic =
                    ConnectionTracer.INSTANCE.drainReadyEntries();
            ConcurrentHashMap<String, TrafficDetail> httpTraffic =
                    HttpTracer.INSTANCE.drainReadyEntries();
            ConcurrentHashMap<String, TrafficDetail> socketTraffic =
                    SocketTracer.INSTANCE.drainReadyEntries();
            ConcurrentHashMap<String, AgoraDetail> flowTraffic;
            // take a copy of the pending flow entries and clear them under the tracer's lock
            synchronized (FlowTracer.lock) {
                flowTraffic = new ConcurrentHashMap<>(FlowTracer.trafficMap);
                FlowTracer.trafficMap.clear();
            }
            ConcurrentHashMap<String, AgoraDetail> txTraffic =
                    TxTracer.INSTANCE.snapshotAndClear();
            // Tx entries are folded into the flow map, and a shared key keeps the tx value. For
            // example, key k with txBytes 10 in flow and 30 in tx ends up with 30.
            flowTraffic.putAll(txTraffic);
            ConcurrentHashMap<String, TrafficDetail> extTraffic =
                    ExtTracer.INSTANCE.snapshotAndClear();

            if (config.merged) {
                // Merged mode
                mergeMaps(traffic, httpTraffic, socketTraffic, flowTraffic, extTraffic);
            } else {
                // Report every entry together with the totals
                final JSONArray detailList = new JSONArray();
                // Totals are summed over all five maps. For example, two entries with txBytes 100
                // and 50 give totalTx 150.
                long totalTx = 0, totalRx = 0;
                for (Map.Entry<String, TrafficDetail> entry : traffic.entrySet()) {
                    detailList.put(FontHelper.statsToShortJson(entry.getValue()));
                    totalTx += entry.getValue().txBytes;
                    totalRx += entry.getValue().rxBytes;
                }
                for (Map.Entry<String, TrafficDetail> entry : httpTraffic.entrySet()) {
                    detailList.put(FontHelper.statsToShortJson(entry.getValue()));
                    totalTx += entry.getValue().txBytes;
                    totalRx += entry.getValue().rxBytes;
                }
                for (Map.Entry<String, TrafficDetail> entry : socketTraffic.entrySet()) {
                    detailList.put(FontHelper.statsToShortJson(entry.getValue()));
                    totalTx += entry.getValue().txBytes;
                    totalRx += entry.getValue().rxBytes;
                }
                for (Map.Entry<String, AgoraDetail> entry : flowTraffic.entrySet()) {
                    // Flow and tx entries are AgoraDetail and use the full JSON form; the other
                    // maps use the short form.
                    detailList.put(FontHelper.statsToJson(entry.getValue()));
                    totalTx += entry.getValue().txBytes;
                    totalRx += entry.getValue().rxBytes;
                }
                for (Map.Entry<String, TrafficDetail> entry : extTraffic.entrySet()) {
                    detailList.put(FontHelper.statsToShortJson(entry.getValue()));
                    totalTx += entry.getValue().txBytes;
                    totalRx += entry.getValue().rxBytes;
                }

                // 上报数据
                final String eventName = StringDecoder.decode("fl_$apm%_ap&p_n'etw(ork)_tr*aff+ic");
                // The details value is a JSON object wrapping the array, serialised to a string
                // because every value in the map is a String.
                final Map<String, String> dataMap = MapsKt.toMap(new Pair[]{
                        new Pair<>(StringDecoder.decode("tot$al_%tx_&byt'es"), String.valueOf(totalTx)),
                        new Pair<>(StringDecoder.decode("tot$al_%rx_&byt'es"), String.valueOf(totalRx)),
                        new Pair<>(StringDecoder.decode("det$ail%s"), new JSONObject() {
                            {
                                put(StringDecoder.decode("det$ail%s"), detailList);
                            }
                        }.toString())
                });
                // Copied into a mutable LinkedHashMap so that one more decoded key/value pair can
                // be appended while insertion order is kept.
                final Map<String, String> finalDataMap = new LinkedHashMap<>();
                finalDataMap.putAll(dataMap);
                finalDataMap.put(StringDecoder.decode("cmv$er"), StringDecoder.decode("1.1$.6"));
                EventReporter.send(eventName, finalDataMap);
                ErrorLogger.Logger.d(
                        getLogName(),
                        "getTotalBytes, txTotalBytes:" + totalTx + ", rxTotalBytes:" + totalRx
                );
            }
        } catch (Throwable ignored) {
            // No need Handle
        }
    }

    /**
     * Suspending override written as an explicit state machine. It first asks the base class for a
     * status, and only when that status is null does it handle the event here by its type id.
     */
    @Override
    public final Object collectTraffic(
            TelemetryEvent context,
            kotlin.coroutines.Continuation<? super DetectIssueStatus> cont
    ) {
        // Continuation that re-enters this method once the base implementation resumes
        final class CollectTrafficContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            /**
             * State kept across a suspension: the resumed result, the event and monitor to
             * restore, and the step label.
             */
            public Object result;
            public TelemetryEvent event;
            public int label;
            public TrafficMonitor monitor;

            public CollectTrafficContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit marks the continuation as re-entering, so the check below reuses it
                // instead of wrapping it again.
                label |= Integer.MIN_VALUE;
                return TrafficMonitor.this.collectTraffic(null, this);
            }
        }
        CollectTrafficContinuation continuation;
        // Only this method's own continuation flagged by invokeSuspend is reused, with its flag
        // cleared; any other continuation becomes the completion of a new one.
        if ((Object) cont instanceof CollectTrafficContinuation
                && (((CollectTrafficContinuation) (Object) cont).label & Integer.MIN_VALUE) != 0) {
            continuation = (CollectTrafficContinuation) (Object) cont;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new CollectTrafficContinuation(cont);
        }
        Object result = continuation.result;
        TrafficMonitor monitor;
        // Label 0 means a fresh call and label 1 a resume after super.collectTraffic suspended;
        // any other label throws.
        if (continuation.label != 0) {
            if (continuation.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(
                        "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            context = continuation.event;
            monitor = continuation.monitor;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            continuation.monitor = this;
            continuation.event = context;
            // The label is set before calling super, so a later resume takes the label 1 branch.
            continuation.label = 1;
            result = super.collectTraffic(context, continuation);
            // If the base call suspended, the marker is returned; invokeSuspend later calls back
            // in with the result.
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            monitor = this;
        }
        DetectIssueStatus status = (DetectIssueStatus) result;
        // A non-null status from the base class is returned as it is; only null reaches the type
        // switch.
        if (status == null) {
            switch (context.typeId) {
                case 1793:
                    Object agora = context.content.get(StringDecoder.decode("ago$ra_%net&wor'k_t(raf)fic"));
                    // Agora-type details go to a flow update task and others to a tx update task.
                    // Each task is posted to the upload handler only while that tracer's state is
                    // non-zero. The status is success either way, even when the content is missing
                    // or is not an AgoraDetail.
                    if (agora != null && agora instanceof AgoraDetail) {
                        AgoraDetail agoraDetail = (AgoraDetail) agora;
                        if (agoraDetail.tripartiteType == TripartiteType.Agora) {
                            if (FlowTracer.state != 0) {
                                UploadThreads.INSTANCE.getHandler().post(new FlowTrafficUpdateTask(
                                        agoraDetail.txBytes, agoraDetail.bizType,
                                        agoraDetail.channelId, agoraDetail.rxBytes));
                            }
                        } else {
                            if (TxTracer.state != 0) {
                                UploadThreads.INSTANCE.getHandler().post(new TxTrafficUpdateTask(
                                        agoraDetail.txBytes, agoraDetail.bizType,
                                        agoraDetail.channelId, agoraDetail.rxBytes));
                            }
                        }
                    }
                    status = new DetectIssueStatus(context, 0, StringDecoder.decode("suc$ces%s"));
                    break;
                case 1794:
                    Object ext = context.content.get(StringDecoder.decode("net$wor%k_t&raf'fic"));
                    if (ext != null) {
                        // A value that is not a List raises ClassCastException, which is caught
                        // and logged, and the status is still success.
                        try {
                            List list = (List) ext;
                            if (ExtTracer.state != 0) {
                                UploadThreads.INSTANCE.getHandler().post(new MultiTaskRunnable(list, 10));
                            }
                        } catch (Exception e) {
                            ErrorLogger.Logger.e(monitor.getLogName(),
                                    "FlutterTracer error:" + e.getMessage(), e);
                        }
                    }
                    status = new DetectIssueStatus(context, 0, StringDecoder.decode("suc$ces%s"));
                    break;
                default:
                    // Any other type id yields status code -1.
                    status = new DetectIssueStatus(context, -1, StringDecoder.decode("unk$now%n i&ssu'e t(ype"));
                    break;
            }
        }
        return status;
    }

    @Override
    public final String getLogName() {
        // Fixed prefix joined with a decoded name, built the same way as the interceptor's tag.
        return "GE#".concat(StringDecoder.decode("Tra$ffi%cMo&nit'orG(aze"));
    }

    @Override
    public final String getTag() {
        return StringDecoder.decode("tra$ffi%c_m&oni'tor");
    }


    /**
     * After the base stop, resets firstRun so the next flush is skipped again, starts the
     * aggregator if it is not running, and calls startOnce on each of the six tracers.
     */
    @Override
    public final void stop()
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        super.stop();
        firstRun = true;
        if (!aggregator.started) {
            aggregator.start();
        }
        ConnectionTracer.INSTANCE.startOnce();
        HttpTracer.INSTANCE.startOnce();
        SocketTracer.INSTANCE.startOnce();
        FlowTracer.INSTANCE.startOnce();
        TxTracer.INSTANCE.startOnce();
        ExtTracer.INSTANCE.startOnce();

    }


    /**
     * Collects the entries of all five maps into one list of TrafficDetail, in the order
     * connection, HTTP, socket, ext, then flow. Flow entries are AgoraDetail, so each is copied
     * field by field into a new TrafficDetail.
     */
    public final void mergeMaps(
            ConcurrentHashMap<String, TrafficDetail> traffic,
            ConcurrentHashMap<String, TrafficDetail> httpTraffic,
            ConcurrentHashMap<String, TrafficDetail> socketTraffic,
            ConcurrentHashMap<String, AgoraDetail> flowTraffic,
            ConcurrentHashMap<String, TrafficDetail> extTraffic
    ) {

        ArrayList<TrafficDetail> mergedTraffic = new ArrayList<>();

        for (Map.Entry<String, TrafficDetail> entry : traffic.entrySet()) {
            mergedTraffic.add(entry.getValue());
        }
        for (Map.Entry<String, TrafficDetail> entry : httpTraffic.entrySet()) {
            mergedTraffic.add(entry.getValue());
        }
        for (Map.Entry<String, TrafficDetail> entry : socketTraffic.entrySet()) {
            mergedTraffic.add(entry.getValue());
        }
        for (Map.Entry<String, TrafficDetail> entry : extTraffic.entrySet()) {
            mergedTraffic.add(entry.getValue());
        }
        for (Map.Entry<String, AgoraDetail> entry : flowTraffic.entrySet()) {
            mergedTraffic.add(new TrafficDetail(
                    entry.getValue().url,
                    entry.getValue().service,
                    entry.getValue().method,
                    entry.getValue().isNew,
                    entry.getValue().txBytes,
                    entry.getValue().rxBytes,
                    entry.getValue().count,
                    entry.getValue().type
            ));
        }
    }

    @Override
    public final void setDebug(boolean debug) {
        // Only touches the tracer singletons so that they are initialised
        ConnectionTracer connectionTracer = ConnectionTracer.INSTANCE;
        HttpTracer httpTracer = HttpTracer.INSTANCE;
        SocketTracer socketTracer = SocketTracer.INSTANCE;
        FlowTracer flowTracer = FlowTracer.INSTANCE;
        TxTracer txTracer = TxTracer.INSTANCE;
        ExtTracer extTracer = ExtTracer.INSTANCE;
    }
}
