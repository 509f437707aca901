/*
 * Runs as a coroutine body that carries out one HttpRequest and returns its Response2, choosing
 * the route by the ordinal of the request's requestConfig. Ordinal 0 builds a cancellable
 * continuation, registers a RequestCompletionCallback in RpcRegistry.pendingCalls under the
 * handler's id, launches an AppConnectJob on the IO dispatcher to complete it, and waits. Every
 * other ordinal delegates to RequestInterceptor.dispatchRequest with the same id. The label field
 * records which of the two suspension points a resumption returns to.
 */
package connection;

import com.beltevik.lib.scommon.CompressType;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import app.callback4.RpcRegistry;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import concurrent.Dispatchers;
import coroutines.DispatchersHolder;
import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network8.HttpRequest;
import app.network8.Request2;
import app.network8.RequestProcessor;
import app.network8.Response2;
import app.text.AppUtils;

import kotlin.jvm.functions.Function2;

public final class ConnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HttpRequest config;
    public final RequestInterceptor manager;
    public final RequestProcessor.RequestHandler factory;
    /**
     * 0 on first entry, 1 while waiting on the persistent-connection continuation, 2 while waiting
     * on dispatchRequest.
     */
    public int label;

    public ConnectAction(HttpRequest $config, RequestInterceptor $manager, RequestProcessor.RequestHandler $factory, Continuation<? super ConnectAction> $completion) {
        super(2, (Continuation) $completion);
        this.config = $config;
        this.manager = $manager;
        this.factory = $factory;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        // Fresh instance over the same request, interceptor and handler, bound to the new
        // completion.
        return (Continuation<Unit>) (Continuation) new ConnectAction(this.config, this.manager, this.factory, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed start result is rethrown at once.
                ResultKt.throwOnFailure(obj);
                HttpRequest httpRequest = this.config;
                int ordinal = httpRequest.requestConfig.ordinal();
                Request2 requestControl = httpRequest.requestControl;
                RequestProcessor.RequestHandler requestHandler = this.factory;
                RequestInterceptor requestInterceptor = this.manager;
                switch (ordinal) {
                    case 0:
                        String token = httpRequest.token;
                        if (token == null || token.length() == 0) {
                            AppUtils.stripNoiseChars("per$sis%ten&t c'onn(ect)ion* ur+l w,as -nul.l o/r e0mpt1y!");
                            long seqId = requestControl.seqId;
                            CompressType.Companion companion = CompressType.Companion;
                        }
                        // The handler's id keys the pending call, the job and the cancellation
                        // handler, so all three refer to the same call.
                        long taskId = requestHandler.id();
                        this.label = 1;
                        // Wraps this coroutine's intercepted continuation in mode 1;
                        // initCancellability links it to this coroutine's Job before it is handed
                        // out, so cancelling this coroutine cancels the wait.
                        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(interception.CoroutineLauncher.intercept(this), 1);
                        cancellableContinuationImpl.initCancellability();
                        String publicParamsJson = httpRequest.publicParamsJson;
                        // Without public params the call fails at once with 100008, so getResult
                        // below returns that response without suspending.
                        if (publicParamsJson == null || publicParamsJson.length() == 0) {
                            Response2 response2 = new Response2(100008, AppUtils.stripNoiseChars("req$ues%t b&y p'ers(ist)ent* co+nne,ct -mus.t h/ave0 to1ken"), 0L, null, null, null, null, null, 0L, requestControl.seqId, 508);
                            cancellableContinuationImpl.resumeWith(response2);
                        } else {
                            Lazy lazyValue = RpcRegistry.clientLazy;
                            RequestCompletionCallback requestCompletionCallback = new RequestCompletionCallback(taskId, cancellableContinuationImpl, requestInterceptor);
                            // Registered before the job is launched, so the entry already exists
                            // whenever the job removes it.
                            RpcRegistry.pendingCalls.put(Long.valueOf(taskId), requestCompletionCallback);
                            String token2 = httpRequest.token;
                            // The request's token is passed as the job's url argument; the null
                            // context and start fall back to their defaults.
                            Job job = coroutines.CoroutineLauncher.launch$default(DispatchersHolder.getDispatcher(Dispatchers.IO), null, null, new AppConnectJob(requestInterceptor, token2, httpRequest, taskId, cancellableContinuationImpl, null), 3);
                            // If this waiting coroutine is cancelled, CancelRequestHandler
                            // receives the task id and the launched job.
                            cancellableContinuationImpl.invokeOnCancellation(new CancelRequestHandler(taskId, job));
                        }
                        // COROUTINE_SUSPENDED until the job completes the continuation; if it was
                        // already resumed, this is the Response2 itself.
                        obj = cancellableContinuationImpl.getResult();
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        String persistentConnectionUrl = httpRequest.persistentConnectionUrl;
                        if (persistentConnectionUrl == null || persistentConnectionUrl.length() == 0) {
                            AppUtils.stripNoiseChars("inc$ons%tan&t c'onn(ect)ion* ur+l w,as -nul.l o/r e0mpt1y!");
                            long seqId2 = requestControl.seqId;
                            CompressType.Companion companion2 = CompressType.Companion;
                        }
                        long taskId2 = requestHandler.id();
                        this.label = 2;
                        // Receives the interceptor explicitly and this coroutine as its
                        // continuation; label 2 routes its eventual result to case 2.
                        obj = RequestInterceptor.dispatchRequest(requestInterceptor, taskId2, httpRequest, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                }
                break;
            case 1:
                // Both resumption cases only rethrow a failure; the value is then returned as the
                // Response2.
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Any value that is not a Response2 throws ClassCastException here.
        return (Response2) obj;
    }
}
