/*
 * Monitor plugin that, once started, runs a status step on shared state and up to two tracers
 * chosen by its TraceConfig, and answers telemetry issues through a suspending handleIssue. init
 * must run before start, because start only starts tracers that init created and skips any still
 * null. handleIssue first offers each issue to the base monitor. If that gives no status, type
 * 1537 is sent at once through EventReporter, and type 1538 has its trace text handed to a
 * FeedbackReportTask on the IO dispatcher, whose ApiResult becomes the returned DetectIssueStatus.
 */
package app.feedback2;

import app.error2.ApiResult;
import app.overlay3.BaseMonitor;
import app.overlay3.StartupContext;
import app.telemetry.DetectIssueStatus;
import app.telemetry.EventReporter;
import app.telemetry.TelemetryEvent;
import app.text.StringDecoder;
import app.tracing.AfterCallActionData;
import app.tracing.BaseDialogFragment;
import app.tracing.DnsProviderEntry;
import app.upload.AuditScene;

import GM.kV;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.collections.MapsKt;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class TraceCanaryPlugin extends BaseMonitor {

    /**
     * Read by start for its autoStart, enabled and deferred switches, and passed to both tracers
     * built in init.
     */
    public final TraceConfig config;
    /**
     * Both tracers stay null until init runs; start checks each before use, so a start without
     * init only skips them.
     */
    public AfterCallActionData resourceTracer;
    public BaseDialogFragment launchTracer;

    public TraceCanaryPlugin(TraceConfig config, boolean silentLaunch) {
        super(silentLaunch);
        this.config = config;
    }

    @Override
    public String getLogTag() {
        // The log tag is the "GE#" prefix followed by a decoded name, while getTag returns a
        // decoded name alone.
        return "GE#" + StringDecoder.decode("Tra$ceG%aze");
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("tra$ce_%can&ary");
    }

    @Override
    public void init(Application app, StartupContext startup) {
        super.init(app, startup);

        // The tracers are rebuilt on every init, replacing any from an earlier call.
        resourceTracer = new AfterCallActionData(config);
        launchTracer = new BaseDialogFragment(config);
    }

    @Override
    public void start() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super.start();

        // All start work sits in one Runnable so it can run inline on the main thread or be posted
        // to AuditScene.mainHandler.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // autoStart picks between the locked status step below and one call to iFE.b5.n();
                // the tracer starts that follow run in both cases.
                if (config.autoStart) {
                    // The check and the change happen while holding iFE.b5.n, so two concurrent
                    // starts cannot both pass the check.
                    synchronized (iFE.b5.n) {
                        // Only a status from -2 to 1 moves on; for example 0 becomes 2 after two
                        // removeCallbacks calls, while 2 or more, or below -2, is left as is and
                        // only logged.
                        if (iFE.b5.b5_5 < 2 && iFE.b5.b5_5 >= -2) {
                            iFE.b5.eG.removeCallbacks(iFE.b5.ha);
                            AuditScene.INSTANCE.getHandler().removeCallbacks(iFE.b5.j1);
                            // A null iFE.b5.aM aborts start with a RuntimeException before the
                            // status is changed.
                            if (iFE.b5.aM == null) {
                                throw new RuntimeException("AppMethodBeat sBuffer == null");
                            }
                            Log.i("AppMethodBeat", "[onStart] preStatus:" + iFE.b5.b5_5 + " " + kV.rX());
                            iFE.b5.b5_5 = 2;
                        } else {
                            Log.w("AppMethodBeat", "[onStart] current status:%s" + iFE.b5.b5_5);
                        }
                    }
                } else {
                    iFE.b5.n();
                }

                if (config.enabled) {
                    // Each field is read once into a local, so the null check and startTracing see
                    // the same object; enabled and deferred gate the two tracers independently.
                    DnsProviderEntry resourceTracer = TraceCanaryPlugin.this.resourceTracer;
                    if (resourceTracer != null) {
                        resourceTracer.startTracing();
                    }
                }

                if (config.deferred) {
                    DnsProviderEntry launchTracer = TraceCanaryPlugin.this.launchTracer;
                    if (launchTracer != null) {
                        launchTracer.startTracing();
                    }
                }
            }
        };

        // On the main thread the task runs before start returns; from any other thread it is only
        // queued, so start may return before any tracer has started.
        boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (isMainThread) {
            task.run();
        } else {
            Handler handler;
            // mainHandler is read while holding the AuditScene.INSTANCE monitor.
            synchronized (AuditScene.INSTANCE) {
                handler = AuditScene.mainHandler;
            }
            handler.post(task);
        }
    }

    @Override
    public final void onDebugChanged(boolean isDebug) {
    }

    @Override
    public Object handleIssue(TelemetryEvent issue, kotlin.coroutines.Continuation<? super DetectIssueStatus> cont) {
        // Suspend-state holder: savedState and event carry the plugin and issue across a
        // suspension, label records the step to resume at, and result receives the resumed value.
        final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {

            Object savedState;

            TelemetryEvent event;

            int label;
            Object result;

            public ContinuationWrapper(kotlin.coroutines.Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                this.result = $result;
                // Setting the sign bit marks this holder as resuming, so the re-entered
                // handleIssue reuses it instead of wrapping it again; the null issue is restored
                // from the holder.
                this.label |= Integer.MIN_VALUE;
                return TraceCanaryPlugin.this.handleIssue(null, this);
            }
        }

        ContinuationWrapper sm;
        // A continuation is reused only if it is this wrapper with the sign bit set, and the bit
        // is cleared so the switch sees the plain step; any other continuation is wrapped anew
        // with label 0.
        if ((Object) cont instanceof ContinuationWrapper && (((ContinuationWrapper) (Object) cont).label & Integer.MIN_VALUE) != 0) {
            sm = (ContinuationWrapper) (Object) cont;
            sm.label -= Integer.MIN_VALUE;
        } else {
            sm = new ContinuationWrapper(cont);
        }

        int code;
        Object result = sm.result;
        Object suspendIntrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        TraceCanaryPlugin plugin = null;
        // Step 0 is a fresh call, step 1 resumes after the base monitor suspended, and step 2
        // resumes after the upload; throwOnFailure rethrows a failed resume value, and any other
        // label throws.
        switch (sm.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);

                sm.savedState = this;
                sm.event = issue;
                sm.label = 1;

                // Plugin and issue are saved and label set to 1 before delegating, so a suspension
                // there resumes in step 1 with both restored.
                result = super.handleIssue(issue, sm);
                if (result == suspendIntrinsics) {
                    return suspendIntrinsics;
                }
                plugin = this;
                break;
            }
            case 1: {
                issue = sm.event;
                plugin = (TraceCanaryPlugin) sm.savedState;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                issue = (TelemetryEvent) sm.savedState;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            }
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // 从第 2 步恢复时已拿到上报结果，跳过前面的处理
        if (plugin != null) {
            // A non-null status from the base monitor is returned unchanged; only a null result
            // goes on to the type checks.
            DetectIssueStatus detectedStatus = (DetectIssueStatus) result;
            if (detectedStatus != null) {
                return detectedStatus;
            }

            final int typeId = issue.typeId;
            final Map<String, Object> content = issue.content;

            if (typeId == 1537) {
                // Content is copied into a string map sized for its entries, each value turned
                // into text by toString, so every value must be non-null.
                Map<String, String> params = new LinkedHashMap<>(MapsKt.mapCapacity(content.size()));
                for (Map.Entry<String, Object> entry : content.entrySet()) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
                String action = StringDecoder.decode("fl_$apm%_ap&p_f'ram(e_r)ate");
                Map<String, String> reportParams = new LinkedHashMap<>();
                // One fixed decoded pair is put after the copied content, replacing any content
                // entry with the same key; the send finishes before code 0 is returned.
                reportParams.putAll(params);
                reportParams.put(StringDecoder.decode("cmv$er"), StringDecoder.decode("1.1$.7"));
                EventReporter.send(action, reportParams);
                return new DetectIssueStatus(issue, 0, StringDecoder.decode("suc$ces%s"));
            }

            // Every type other than 1537 and 1538 gets code -1 without any upload.
            if (typeId != 1538) {
                return new DetectIssueStatus(issue, -1, StringDecoder.decode("unk$now%n i&ssu'e t(ype"));
            }

            Object contentTmp = content.get(StringDecoder.decode("con$ten%t"));
            // The entry is kept only when it is a String; a missing entry or a value of any other
            // type gives code -1.
            contentTmp = contentTmp instanceof String ? contentTmp : null;
            String traceContent = (String) contentTmp;
            if (traceContent == null) {
                return new DetectIssueStatus(issue, -1, StringDecoder.decode("con$ten%t i&s n'ull"));
            }

            // The issue is saved and label set to 2 before the hand-off, so a later resume
            // restores it and goes straight to the ApiResult handling.
            sm.savedState = issue;
            sm.event = null;
            sm.label = 2;

            // The continuation wraps the intercepted holder and rides inside FeedbackReportTask
            // with the plugin and trace text; getResult gives COROUTINE_SUSPENDED until it is
            // resumed, and then this call returns and waits.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(sm), 1);
            continuation.initCancellability();
            kii.dq_2.aM(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new FeedbackReportTask(continuation, null, plugin, traceContent), 2);

            result = continuation.getResult();
            if (result == suspendIntrinsics) {
                return suspendIntrinsics;
            }
        }

        // The ApiResult arrives either at once or on resume in step 2; success maps to code 0,
        // failure to the reported status or -3 when none is given, and its message is passed
        // through.
        ApiResult apiResult = (ApiResult) result;
        if (!apiResult.isSuccess()) {
            Integer status = apiResult.getStatus();
            code = status != null ? status.intValue() : -3;
        } else {
            code = 0;
        }

        String message = apiResult.getMessage();
        return new DetectIssueStatus(issue, code, message);
    }
}
