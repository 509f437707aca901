/*
 * Runs a single room fetch for a fixed room id as a suspendable Kotlin lambda. invoke makes a
 * fresh copy through create and starts it at once. invokeSuspend is a state machine keyed on
 * label: state 0 gets the live API service and calls fetchRoom, and state 1 takes the fetched
 * value when a suspended call resumes.
 */
package app.call.room;

import app.live.api.LiveApiService;

import app.network.ServiceCache;

import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RoomFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final String roomId;


   public RoomFetchTask(String roomId, Continuation<? super RoomFetchTask> continuation) {
      super(2, (Continuation) continuation);
      this.roomId = roomId;
   }

   @Override
   public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new RoomFetchTask(this.roomId, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object continuation) {
      return ((RoomFetchTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object result;
      kotlin.coroutines.intrinsics.CoroutineSingletons obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(obj);
            LiveApiService callService = ServiceCache.getServiceWithParams(LiveApiService.class, true, true);
            // label moves to 1 before the call, so the resume after a suspension lands in the
            // second case.
            this.label = 1;
            result = callService.fetchRoom(this.roomId, this);
            // The suspension marker is passed up unchanged; this object is the continuation that
            // is resumed later.
            if (result == obj2) {
               return obj2;
            }
            break;
         case 1:
            // A failed resume result is rethrown to the caller; a successful one is returned as
            // the fetch result.
            ResultKt.throwOnFailure(obj);
            result = obj;
            break;
         default:
            // Only labels 0 and 1 exist, so any other value means the lambda was resumed wrongly.
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      return result;
   }
}
