package app.call.room;

import app.live.api.LiveApiService;

import app.network.ServiceCache;

import app.text.StringDecoder;

import common.fA;
import common.kV;

import j6L.gh;

import j86.a7_2;

import keN.j1_2;

import kii.oz_2;

/**
 * Coroutine body that fetches one room through LiveApiService. The label is the resume point: 0
 * before the call and 1 after it.
 */
public final class RoomFetchTask extends gh implements j1_2 {
   public int label;
   public final String roomId;


   public RoomFetchTask(String roomId, a7_2<? super RoomFetchTask> continuation) {
      super(2, (a7_2) continuation);
      this.roomId = roomId;
   }

   @Override
   public final a7_2<kV> create(Object obj, a7_2<?> continuation) {
      return (a7_2<kV>) (a7_2) new RoomFetchTask(this.roomId, (a7_2) continuation);
   }

   @Override
   public final Object invoke(Object obj, Object continuation) {
      return ((RoomFetchTask) (Object) create((oz_2) obj, (a7_2) continuation)).invokeSuspend(kV.b5);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Object result;
      kaB.b5 obj2 = kaB.b5.COROUTINE_SUSPENDED;
      // Any label other than 0 or 1 means the body was resumed without a matching start.
      switch (this.label) {
         case 0:
            fA.b5(obj);
            LiveApiService callService = ServiceCache.getServiceWithParams(LiveApiService.class, true, true);
            // The label is set before the call, so a resume after suspension enters case 1 and
            // returns the delivered value instead of fetching again.
            this.label = 1;
            result = callService.fetchRoom(this.roomId, this);
            // A suspended call returns the marker, and the room arrives later as obj in case 1.
            if (result == obj2) {
               return obj2;
            }
            break;
         case 1:
            fA.b5(obj);
            result = obj;
            break;
         default:
            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }
      return result;
   }
}
