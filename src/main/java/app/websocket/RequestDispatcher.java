/*
 * Sends requests through the client and matches replies to them by sequence number. request sends
 * once, then resends while the result is null or has the ClientReject status, up to three retries
 * in all; each send is bounded by a 5000 ms timeout. dispatchResponse, called for incoming
 * replies, removes the entry for the reply's seq from pendingRequests and calls that entry's
 * listener. pendingRequests is a ConcurrentHashMap shared by both paths.
 */
package app.websocket;

import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam;
import chat.beltevik.videocall.lib_commons.websocket.data.ResponseInfo;
import chat.beltevik.videocall.lib_commons.websocket.data.WsErrorCode;

import app.log.AppLog;
import app.text.AppUtils;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.Deferred;

public final class RequestDispatcher {
    public final RequestClient client;
    /**
     * Keyed by sequence number; the values are RequestEntry objects, as the cast in
     * dispatchResponse shows.
     */
    public final ConcurrentHashMap pendingRequests;

    /**
     * Keeps the request and its dispatcher across suspension at the first send (label 1) or at a
     * retry (label 2); the top bit of label marks a resume.
     */
    public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public Object result;
        public RequestParam requestParam;
        public int label;
        public RequestDispatcher owner;

        public RequestContinuation(kotlin.coroutines.Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            label |= Integer.MIN_VALUE;
            return RequestDispatcher.this.request(null, this);
        }
    }

    public RequestDispatcher(WsClient2 wsClient2) {
        this.client = wsClient2;
        this.pendingRequests = new ConcurrentHashMap();
    }

    /**
     * RequestSender runs in the client scope, not in this caller's frame. j is 0 on the first send
     * and 1000 on retries. 5000L and ResponseAwaiter go to TimeoutKt.withTimeout.
     */
    public final Object sendWithTimeout(RequestParam requestParam, long j, RequestContinuation continuation) {
        Deferred deferred = kii.dq_2.b5(this.client.getScope(), null, new RequestSender(j, this, requestParam, null), 3);
        // If the 5000 ms pass, withTimeout throws TimeoutCancellationException rather than
        // returning null.
        return TimeoutKt.withTimeout(5000L, new ResponseAwaiter(deferred, null), continuation);
    }

    public final Object request(RequestParam requestParam, kotlin.coroutines.Continuation<? super ResponseInfo> continuation) {
        RequestContinuation requestContinuation;
        // Resume with the caller's continuation if it is ours, otherwise start a new one.
        l1: {
            if ((Object) continuation instanceof RequestContinuation) {
                requestContinuation = (RequestContinuation) (Object) continuation;
                int i = requestContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    requestContinuation.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            requestContinuation = new RequestContinuation(continuation);
        }
        Object obj = requestContinuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        RequestDispatcher requestDispatcher;
        ResponseInfo responseInfo;
        switch (requestContinuation.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                AppLog.logDebug(AppUtils.stripNoiseChars("sen$d r%equ&est' ") + requestParam.getSeq());
                requestContinuation.owner = this;
                requestContinuation.requestParam = requestParam;
                requestContinuation.label = 1;
                // 0L marks the first send; retries below pass 1000L.
                Object firstResult = sendWithTimeout(requestParam, 0L, requestContinuation);
                if (firstResult == obj2) {
                    return obj2;
                }
                requestDispatcher = this;
                responseInfo = (ResponseInfo) firstResult;
                break;
            case 1:
            // Both resume points continue the same way: the resumed value is the response, and the
            // retry loop checks it again.
            case 2:
                requestParam = requestContinuation.requestParam;
                requestDispatcher = requestContinuation.owner;
                kotlin.ResultKt.throwOnFailure(obj);
                responseInfo = (ResponseInfo) obj;
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // The count is stored on the request itself. A fresh request at 0 can be sent up to four
        // times in all; one already at 3 gets no retry.
        while ((responseInfo == null || responseInfo.getStatus() == WsErrorCode.ClientReject.getCode()) && requestParam.getRetryCount() < 3) {
            AppLog.logInfo(AppUtils.stripNoiseChars("ret$ry %req&ues't ") + requestParam.getRetryCount() + AppUtils.stripNoiseChars(", ") + requestParam);
            // The count is raised before sending, so a retry that suspends cannot be counted twice
            // when it resumes at label 2.
            requestParam.setRetryCount(requestParam.getRetryCount() + 1);
            requestContinuation.owner = requestDispatcher;
            requestContinuation.requestParam = requestParam;
            requestContinuation.label = 2;
            Object retryResult = requestDispatcher.sendWithTimeout(requestParam, 1000L, requestContinuation);
            if (retryResult == obj2) {
                return obj2;
            }
            responseInfo = (ResponseInfo) retryResult;
        }
        // A null or ClientReject final result removes the entry here.
        if (responseInfo == null || responseInfo.getStatus() == WsErrorCode.ClientReject.getCode()) {
            // After this, a late reply for the same seq finds no entry, so no listener is called.
            requestDispatcher.pendingRequests.remove(requestParam.getSeq());
        }
        return responseInfo;
    }

    public final void dispatchResponse(ResponseInfo responseInfo) {
        String seq = responseInfo.getSeq();
        RequestEntry requestEntry = null;
        if (seq != null) {
            ConcurrentHashMap concurrentHashMap = this.pendingRequests;
            concurrentHashMap.get(seq);
            // remove both fetches and clears the entry, so each listener is called at most once
            // and a duplicate reply finds nothing.
            requestEntry = (RequestEntry) concurrentHashMap.remove(seq);
        }
        // Status 1 is handled as success; any other status goes to onFail together with its code.
        if (responseInfo.getStatus() == 1) {
            if (requestEntry != null) {
                WsClient.ResponseListener responseListener = requestEntry.listener;
                if (responseListener != null) {
                    responseListener.onResponse(responseInfo);
                }
            }
        } else if (requestEntry != null) {
            WsClient.ResponseListener responseListener2 = requestEntry.listener;
            if (responseListener2 != null) {
                responseListener2.onFail(responseInfo.getStatus(), AppUtils.stripNoiseChars("fai$l"));
            }
        }
    }
}
