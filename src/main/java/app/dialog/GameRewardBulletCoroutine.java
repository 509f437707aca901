/*
 * Converts a GameRound into a GameRewardBulletToWeb message and passes it through a bridge call,
 * suspending until that call completes. Each BulletChat becomes one GameRewardMsgToWeb, in the
 * same order. The label field holds the resume point: 0 builds and sends, 1 means the send has
 * finished, and any other value throws. With no bridge call the coroutine finishes at once without
 * reading the round.
 */
package app.dialog;

import bridge.BridgeCall;
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb;
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardMsgToWeb;
import common.Lists;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.game3.BulletChat;
import app.game3.GameRound;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class GameRewardBulletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * May be null; then nothing is built or sent.
    */
   public final BridgeCall<GameRewardBulletToWeb, Object> callback;
   public final GameRound data;

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation)(new GameRewardBulletCoroutine(callback, data, (Continuation)completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(label) {
      case 0:
         ResultKt.throwOnFailure(result);
         BridgeCall<GameRewardBulletToWeb, Object> bridgeCall = callback;
         if (bridgeCall != null) {
            GameRound rewardData = data;
            String rewardId = rewardData.getRewardId();
            long timestamp = rewardData.getTimestamp();
            String title = rewardData.getTitle();
            Iterable<BulletChat> messages = (Iterable)rewardData.getMessages();
            // The list is presized from the messages through Lists.collectionSizeOrDefault; an
            // empty message list still produces a message, with an empty list.
            ArrayList<GameRewardMsgToWeb> bulletChatList = new ArrayList<>(Lists.collectionSizeOrDefault(messages));
            Iterator<BulletChat> iterator = messages.iterator();

            while(iterator.hasNext()) {
               BulletChat chat = iterator.next();
               String chatId = chat.getBulletChatId();
               long chatTs = chat.getBulletChatTs();
               String chatText = chat.getBulletChatText();
               // Arguments go in id, text, timestamp order, not the id, timestamp, text order of
               // the getters above; for example, a chat with id "a", timestamp 10 and text "hi"
               // becomes GameRewardMsgToWeb("a", "hi", 10).
               bulletChatList.add(new GameRewardMsgToWeb(chatId, chatText, chatTs));
            }

            GameRewardBulletToWeb bullet = new GameRewardBulletToWeb(rewardId, bulletChatList, timestamp, title);
            // Set before invoke2 so that a suspended call resumes into case 1, which only checks
            // for failure and returns Unit.
            label = 1;
            if (bridgeCall.invoke2(bullet, this) == suspended) {
               return suspended;
            }
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GameRewardBulletCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public GameRewardBulletCoroutine(BridgeCall<GameRewardBulletToWeb, Object> callback, GameRound data, Continuation<? super GameRewardBulletCoroutine> completion) {
      super(2, (Continuation)completion);
      this.callback = callback;
      this.data = data;
   }
}
