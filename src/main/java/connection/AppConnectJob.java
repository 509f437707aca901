/*
 * Runs as a coroutine body that sends one persistent-connection request and settles the
 * CancellableContinuation its caller waits on. It signs the public params, encodes the request
 * control and suspends in the TransportBridge send. On resumption it looks up a NotifyHandler
 * through AppJoint, passes it the result's control, and turns a failed RequestResult into a
 * Response2. Any exception along the way becomes a code-100000 Response2, sent only while the
 * continuation is still active. It shares RpcRegistry.pendingCalls with ConnectAction, removing
 * the connectionId entry whenever it completes the continuation with a failure.
 */
package connection;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.scommon.Result;
import com.beltevik.lib.scommon.RspNotifyControl;

import kotlin.ResultKt;
import kotlin.Unit;

import app.util.cache.DoubleKeyCache;
import app.callback4.RpcRegistry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import data.RequestResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network8.DataFormat;
import app.network8.HttpRequest;
import app.network8.PublicParams;
import app.network8.Request2;
import app.network8.Response2;
import app.notify6.NotifyHandler;
import app.text.AppUtils;
import app.transport.TransportBridge;

import kotlin.jvm.functions.Function2;

/**
 * Takes two arguments, a CoroutineScope and a Continuation, matching the arity 2 passed to
 * SuspendLambda.
 */
public final class AppConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Completed by this job with a Response2 on the failure paths; on a successful result this job
     * leaves it untouched.
     */
    public final kotlinx.coroutines.CancellableContinuation<Response2> continuation;
    public final HttpRequest config;
    public final RequestInterceptor manager;
    /**
     * Key of this call's entry in RpcRegistry.pendingCalls.
     */
    public final long connectionId;
    public final String url;
    /**
     * Resume point: 0 before the send, 1 after sendSignedPayload resumes; any other value is
     * rejected.
     */
    public int label;

    public AppConnectJob(RequestInterceptor $manager, String $url, HttpRequest $config, long $id, kotlinx.coroutines.CancellableContinuation<? super Response2> continuation2, Continuation<? super AppConnectJob> $completion) {
        super(2, (Continuation) $completion);
        this.manager = $manager;
        this.url = $url;
        this.config = $config;
        this.connectionId = $id;
        this.continuation = (kotlinx.coroutines.CancellableContinuation<Response2>) continuation2;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        // Builds a fresh job with the same captured values bound to the new completion; the scope
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new AppConnectJob(this.manager, this.url, this.config, this.connectionId, this.continuation, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object complyType, Object notifyHandler) {
        // Entry point when launched: create a bound copy, then start its state machine with Unit.
        return ((AppConnectJob) (Object) create((CoroutineScope) complyType, (Continuation) notifyHandler)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure below ends in the error response at the bottom
        Throwable failure = null;
        switch (this.label) {
            case 0:
                // A failed start result is rethrown here, outside the try, so it escapes rather
                // than becoming an error response.
                ResultKt.throwOnFailure(result);
                try {
                    TransportBridge interceptorProvider = this.manager.getTransportBridge();
                    String url = this.url;
                    String publicParamsJson = this.config.publicParamsJson;
                    DataFormat dataFormat = this.config.dataFormat;
                    PublicParams publicParams = this.config.publicParams;
                    // The signer's return value is dropped; only the encoded control and the raw
                    // data go into the send.
                    publicParams.signer.invoke(publicParams, dataFormat);
                    Request2 requestControl = this.config.requestControl;
                    byte[] encodedControl = requestControl.encoder.invoke(requestControl, dataFormat);
                    byte[] data = this.config.data;
                    // Set before the suspending call so a later resumption enters case 1 with the
                    // send result.
                    this.label = 1;
                    result = interceptorProvider.sendSignedPayload(url, dataFormat, encodedControl, data, this);
                    // The send suspended; invokeSuspend will be called again with its outcome.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            case 1:
                try {
                    // A failed send arrives as a failure result, which this rethrows into the
                    // error path.
                    ResultKt.throwOnFailure(result);
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        if (failure == null) {
            try {
                // A result of another type throws ClassCastException here and ends in the error
                // response.
                RequestResult requestResult = (RequestResult) result;
                String implKey = AppUtils.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
                String noMessage = null;
                NotifyHandler instance;
                try {
                    // Resolve the handler from AppJoint's instance cache first, then by
                    // instantiating the class registered under the same key, caching the new
                    // instance when a cache exists.
                    AppJoint appJoint = AppJoint.cx.b5;
                    DoubleKeyCache instanceCache = appJoint.a7();
                    Object cached;
                    if (instanceCache != null) {
                        cached = instanceCache.get(NotifyHandler.class, implKey);
                    } else {
                        cached = null;
                    }
                    instance = !(cached instanceof NotifyHandler) ? null : (NotifyHandler) cached;
                    if (instance == null) {
                        Class implClass = (Class) appJoint.bs().get(NotifyHandler.class, implKey);
                        Object created;
                        if (implClass != null) {
                            // Reflection needs an accessible no-argument constructor; any failure
                            // lands in the catch below.
                            created = implClass.newInstance();
                        } else {
                            created = null;
                        }
                        instance = !(created instanceof NotifyHandler) ? null : (NotifyHandler) created;
                        if (instance != null) {
                            DoubleKeyCache cache = appJoint.a7();
                            if (cache != null) {
                                cache.put(NotifyHandler.class, implKey, instance);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Lookup errors are printed and treated as no handler, which then throws and
                    // ends in the error response.
                    e.printStackTrace();
                    instance = null;
                }
                if (instance == null) {
                    String str = AppUtils.stripNoiseChars("Nee$d i%mpl& ") + NotifyHandler.class.getSimpleName() + AppUtils.stripNoiseChars(" in$ter%fac&e");
                    throw new IllegalStateException(str.toString());
                }
                // Called before success is checked, so the handler also sees the control of failed
                // requests, which may be null.
                instance.onNotify(requestResult.control);
                if (!requestResult.success) {
                    // A failed result ends this call, so its pending entry is dropped before any
                    // response is built.
                    RpcRegistry.pendingCalls.remove(Long.valueOf(this.connectionId));
                    int netCode = requestResult.netCode;
                    if (netCode != 0) {
                        // Only netCode 100010 resumes here. Any other nonzero code ends in the error
                        // response at the bottom.
                        if (netCode == 100010) {
                            this.continuation.resumeWith(new Response2(100010, AppUtils.stripNoiseChars("per$sis%ten&t c'onn(ect)ion* no+t o,k!"), 0L, null, null, null, null, null, 0L, this.config.requestControl.seqId, 508));
                        } else {
                            throw new IllegalStateException("request failed with net code " + netCode);
                        }
                    } else {
                        RspNotifyControl control = requestResult.control;
                        // When the continuation is no longer active, a present control is ignored
                        // and nothing is sent.
                        if (control != null && this.continuation.isActive()) {
                            Result result2 = control.getResult();
                            // A missing Result gives code -1 and a null message; e.g. Result code
                            // 3 with message "busy" resumes with Response2(200, null, 3, "busy",
                            // ...).
                            long code = result2 != null ? result2.getCode() : -1L;
                            Result result3 = control.getResult();
                            String message = result3 != null ? result3.getMessage() : noMessage;
                            this.continuation.resumeWith(new Response2(200, null, code, message, null, null, null, null, 0L, this.config.requestControl.seqId, 498));
                        } else if (control == null) {
                            throw new IllegalStateException("request failed without a control");
                        }
                    }
                }
                // A successful result returns here without resuming the continuation or removing
                // its pending entry.
                return Unit.INSTANCE;
            } catch (Throwable e5) {
                failure = e5;
            }
        }

        // Skipped when the caller was cancelled or already resumed; the message is null when the
        // exception has none.
        if (this.continuation.isActive()) {
            RpcRegistry.pendingCalls.remove(Long.valueOf(this.connectionId));
            this.continuation.resumeWith(new Response2(100000, failure.getMessage(), 0L, null, null, null, null, null, 0L, this.config.requestControl.seqId, 508));
        }

        return Unit.INSTANCE;
    }
}
