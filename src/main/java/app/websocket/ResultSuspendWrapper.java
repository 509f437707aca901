/*
 * Continuation for WsClient2.connectInternal: on each resume it stores the result in the field
 * named label, marks itself as resumed and calls connectInternal again with itself.
 */
package app.websocket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class ResultSuspendWrapper extends ContinuationImpl {
   public Object label;
   public Mutex savedState;
   public int state;
   public WsClient2 client;
   public final WsClient2 this_WsClient;

   public ResultSuspendWrapper(WsClient2 wsClient, Continuation<? super ResultSuspendWrapper> completion) {
      super((Continuation) completion);
      this.this_WsClient = wsClient;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.label = result;
      // the sign bit tells the state machine that it is being resumed
      this.state = this.state | Integer.MIN_VALUE;
      return WsClient2.connectInternal(this.this_WsClient, this);
   }
}
