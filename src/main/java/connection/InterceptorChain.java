/*
 * Passes a request through a list of RequestProcessor interceptors, one chain object per position.
 * handle runs the interceptor at index, giving it a new chain at index + 1 that carries the same
 * id and list and the current request, so each interceptor moves the request onward by calling
 * handle on that chain. Exceptions from an interceptor, thrown at once or delivered on resumption,
 * are logged with the chain id and turned into a Response2 with code 100000. The local
 * continuation class keeps the chain and request across a suspension.
 */
package connection;

import kotlin.Lazy;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.filter3.AppLog;
import app.network8.HttpRequest;
import app.network8.RequestProcessor;
import app.network8.Response2;
import app.text.AppUtils;

import java.util.List;

public final class InterceptorChain implements RequestProcessor.RequestHandler {

    /**
     * Copied unchanged into every chain built from this one, so the whole pass shares one id.
     */
    public final long id;
    /** {@link #id} (its session's key in SessionStore), under the name the traffic stats interceptor reads as a field. */
    public final long sessionId;
    public final List<RequestProcessor> interceptors;
    /**
     * Position of the interceptor this chain runs; must be below the list size when handle is
     * called.
     */
    public final int index;
    public final HttpRequest config;

    public InterceptorChain(long $id, List<? extends RequestProcessor> $interceptors, int i, HttpRequest httpRequest) {
        this.id = $id;
        this.sessionId = $id;
        this.interceptors = (List<RequestProcessor>) $interceptors;
        this.index = i;
        this.config = httpRequest;
    }

    /** The request this chain carries, under the name the log and domain interceptors read it by. */
    public final HttpRequest getRequest() {
        return config;
    }

    /** The chain's id, the key of its session in SessionStore, as the domain interceptor reads it. */
    public final long getSessionId() {
        return id;
    }

    @Override
    public final Object handle(HttpRequest request, Continuation<? super Response2> continuation2) {
        // Saves chain and request so a resumed call can build the error response without its
        // arguments.
        final class HandleContinuation extends ContinuationImpl {
            public Object result;
            public HttpRequest request;
            public int label;
            public InterceptorChain chain;

            public HandleContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Flags the object as resumed and re-enters handle; the null request is replaced
                // by the saved one in case 1.
                this.label |= Integer.MIN_VALUE;
                return InterceptorChain.this.handle(null, this);
            }
        }

        HandleContinuation continuation;
        // Reuse the state only when it is this method's own and flagged as resumed, clearing the
        // flag so label reads 1 again; any other continuation is wrapped.
        if ((Object) continuation2 instanceof HandleContinuation
                && (((HandleContinuation) (Object) continuation2).label & Integer.MIN_VALUE) != 0) {
            continuation = (HandleContinuation) (Object) continuation2;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new HandleContinuation(continuation2);
        }

        Object obj = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        HttpRequest httpRequest;
        InterceptorChain interceptorChain;
        Exception exception;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Thrown before the try, so running past the last interceptor propagates instead
                // of becoming an error response.
                if (this.index >= this.interceptors.size()) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("Che$ck %fai&led'.").toString());
                }
                List<RequestProcessor> list = this.interceptors;
                InterceptorChain nextChain = new InterceptorChain(this.id, list, this.index + 1, request);
                interceptorChain = this;
                httpRequest = request;
                try {
                    RequestProcessor requestProcessor = list.get(this.index);
                    continuation.chain = this;
                    continuation.request = request;
                    continuation.label = 1;
                    // The interceptor decides whether, and with which request, to call
                    // nextChain.handle.
                    obj = requestProcessor.process(nextChain, continuation);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return (Response2) obj;
                } catch (Exception e) {
                    exception = e;
                }
                break;
            case 1:
                httpRequest = continuation.request;
                interceptorChain = continuation.chain;
                try {
                    // An exception delivered with the resumed result is rethrown here so it
                    // reaches the same logging path.
                    ResultKt.throwOnFailure(obj);
                    return (Response2) obj;
                } catch (Exception e) {
                    exception = e;
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        Lazy loggerLazy = AppLog.loggerLazy;
        AppLog.errorWithCause(AppUtils.stripNoiseChars("Int$erc%ept&orC'hai(n"),
                AppUtils.stripNoiseChars("tas$k i%d:{") + interceptorChain.id + AppUtils.stripNoiseChars("} h$and%le &err'or:") + exception.getMessage(), exception);
        // The error response keeps the request's seqId; its message is null when the exception had
        // none.
        return new Response2(100000, exception.getMessage(), 0L, null, null, null, null, null, 0L, httpRequest.requestControl.seqId, 508);
    }

    @Override
    public final long id() {
        return this.id;
    }
}
