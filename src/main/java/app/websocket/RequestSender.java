/*
 * Coroutine body that waits for the given delay, then sends a websocket request through the
 * dispatcher's client and suspends until a response or failure arrives. A ResponseCallback is
 * registered in the dispatcher's pendingRequests map under the request's seq. That callback
 * resumes the SafeContinuation created here. Labels 0 and 1 cover the delay, and label 2 returns
 * the delivered response on resume.
 */
package app.websocket;

import app.text.AppUtils;
import app.util3.ResourceUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam;
import chat.beltevik.videocall.lib_commons.websocket.data.WsErrorCode;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RequestSender extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long $timeoutMillis;
   public final RequestDispatcher this$0;
   public final RequestParam $requestParam;
   public int label;

   public RequestSender(long timeoutMillis, RequestDispatcher dispatcher, RequestParam requestParam, Continuation<? super RequestSender> completion) {
      super(2, (Continuation) completion);
      this.$timeoutMillis = timeoutMillis;
      this.this$0 = dispatcher;
      this.$requestParam = requestParam;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new RequestSender(this.$timeoutMillis, this.this$0, this.$requestParam, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RequestSender) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object response;
      switch(this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.label = 1;
         // The delay runs before anything is registered or sent.
         if (DelayKt.delay(this.$timeoutMillis, this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         return result;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      RequestDispatcher dispatcher = this.this$0;
      RequestParam requestParam = this.$requestParam;
      // Label 2 is set before suspending, so a resume returns the delivered response straight from
      // case 2.
      this.label = 2;
      SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
      ResponseCallback callback = new ResponseCallback(safeContinuation);
      int retryCount = requestParam.getRetryCount();
      ConcurrentHashMap pendingRequests = dispatcher.pendingRequests;
      WsClient client = dispatcher.client;
      if (retryCount > 0) {
         // a retry reuses the entry registered by the first attempt
         RequestEntry entry = (RequestEntry) pendingRequests.get(requestParam.getSeq());
         if (entry != null) {
            // Swapping the listener routes the response to this coroutine instead of the earlier
            // attempt's callback; when no entry exists for the seq, this branch sends nothing.
            entry.listener = callback;
            if (!client.send(requestParam)) {
               // A send the client refuses fails at once with the ClientReject code and the
               // network error text, resuming the continuation with an error ResponseInfo.
               callback.onFail(WsErrorCode.ClientReject.getCode(), ResourceUtils.getStringById(R.string.network_err));
            }
         }
      } else {
         // put replaces any entry already stored under the same seq.
         pendingRequests.put(requestParam.getSeq(), new RequestEntry(requestParam, callback));
         if (!client.send(requestParam)) {
            callback.onFail(WsErrorCode.ClientReject.getCode(), ResourceUtils.getStringById(R.string.network_err));
         }
      }

      // getOrThrow returns the response directly if the callback already ran, as after a refused
      // send, and the suspension marker otherwise.
      response = safeContinuation.getOrThrow();
      if (response == suspended) {
         return suspended;
      } else {
         return response;
      }
   }
}
