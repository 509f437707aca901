/*
 * Loads the stored user for the message's session id with UserRepository.fetchUser, copies the
 * message-group and cash-level values from the message's remote extension onto it, and saves it
 * back with saveUserInfo. The work runs as a resumable coroutine in which label 0 starts the
 * fetch, label 1 resumes with the fetched user, and label 2 resumes after the save. Any Exception
 * along the way jumps to the failed block, which logs it at debug level, and the coroutine still
 * completes with Unit, so the caller never receives the error.
 */
package app.chat;

import app.account3.UserRepository;
import msgext.MsgExtKey;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyMessageExtras extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the fetch, 1 after fetchUser, 2 after saveUserInfo; any other value
    * throws IllegalStateException.
    */
   public int label;
   public final IMMessage message;

   public ApplyMessageExtras(IMMessage message, Continuation<? super ApplyMessageExtras> completion) {
      super(2, (Continuation)completion);
      this.message = message;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each invoke gets a fresh instance holding the same message, so every run starts at label 0
      // with its own state.
      return (Continuation<Unit>)(Continuation)(new ApplyMessageExtras(this.message, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ApplyMessageExtras)(Object)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Copies the message group and cash level from the message extension into the sender's stored user info.
   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      IMMessage message = this.message;
      Exception error;
      failed: {
         switch (this.label) {
            case 0:
               ResultKt.throwOnFailure($result);

               try {
                  UserRepository repository = UserRepository.INSTANCE;
                  String sessionId = message.getSessionId();
                  // The label is set before the call so that, if fetchUser suspends, the later
                  // resume enters case 1 with the user as $result.
                  this.label = 1;
                  $result = UserRepository.fetchUser(repository, sessionId, this);
                  if ($result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               // Falls through to the block after the switch that applies the extension values;
               // case 2 returns directly because the save is already done.
               break;
            case 1:
               try {
                  ResultKt.throwOnFailure($result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 2:
               try {
                  ResultKt.throwOnFailure($result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               return Unit.INSTANCE;
            default:
               throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
         }

         try {
            UserInfo info = (UserInfo)$result;
            // A null user means there is nothing to update, so nothing is saved and the run ends
            // normally.
            if (info != null) {
               Object msgGroup = message.getRemoteExtension().get(MsgExtKey.KeyMsgGroup.getKey());
               // Only keys present in the extension overwrite a field; a missing key leaves the
               // stored value as it was.
               if (msgGroup != null) {
                  info.setMsgGroup(msgGroup.toString());
               }

               Object cashLevel = message.getRemoteExtension().get(MsgExtKey.KeyCashLevel.getKey());
               if (cashLevel != null) {
                  info.setCashLevel(cashLevel.toString());
               }

               UserRepository repository = UserRepository.INSTANCE;
               this.label = 2;
               if (repository.saveUserInfo(info, this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         } catch (Exception e) {
            error = e;
         }
      }

      // Reached only through break failed or the catch above, so error is always set here.
      AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-$nim"), AppUtils.stripNoiseChars("Exc$ept%ion&:") + error);
      return Unit.INSTANCE;
   }
}
