/*
 * Sends the chosen guess options for the current private-room call to the backend and logs the
 * outcome. The first run reads the room call id from the view model, sends the options as a list
 * through handleFunGame, and suspends if the request does. The resumed or immediate result is a
 * Result2: success is logged at debug level and failure as an error. Cancellation failures are not
 * logged, and nothing is passed back to the view model.
 */
package app.call.ui3;

import analytics.params.LogHelper;
import app.call6.FunGamePlayType;
import app.call6.HandleFunGameParam;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Set;
import java.util.concurrent.CancellationException;

public final class GuessGameReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the request is sent and 1 when resumed with its result.
    */
   public int label;
   public final LiveRoomInfoHolder viewModel;
   public final Set<?> guessOptions;

   public GuessGameReporter(LiveRoomInfoHolder viewModel, Set<?> guessOptions, Continuation<? super GuessGameReporter> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.guessOptions = guessOptions;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new GuessGameReporter(this.viewModel, this.guessOptions, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GuessGameReporter) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      switch (label) {
         case 0:
            ResultKt.throwOnFailure(result);
            PrivateRoomApi api = ServiceLocator.getService();
            FunGamePlayType playType = FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
            PrivateRoomCallInfo callInfo = this.viewModel.callInfo;
            String roomCallId;
            if (callInfo != null) {
               roomCallId = callInfo.getRoomCallId();
            } else {
               roomCallId = null;
            }

            // When callInfo is null, String.valueOf turns the null into the text "null", and that
            // text is sent as the call id.
            String callId = String.valueOf(roomCallId);
            // The guess options are copied into a list, in the set's iteration order, for the
            // request.
            HandleFunGameParam param = new HandleFunGameParam(4, AppUtils.stripNoiseChars(""), CollectionsKt.toList((Iterable) this.guessOptions));
            // label is set to 1 before the call, so a suspended request resumes into case 1.
            this.label = 1;
            result = api.handleFunGame(playType, callId, param, this);
            // If the request finished without suspending, its result falls through to the handling
            // below within the same invocation.
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      // Success and Failure are checked separately, so a Result2 that is neither is ignored.
      Result2 outcome = (Result2) result;
      if (outcome instanceof Success) {
         AppLogger logger = AppLogger.instance;
         String tag = AppUtils.stripNoiseChars("Pri$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er");
         logger.debug(tag, AppUtils.stripNoiseChars("rep$ort%Alr&ead'yQu(est)ion* ha+ndl,eFu-nGa.meR/esu0lt 1onS2ucc3ess"));
      }

      if (outcome instanceof Failure) {
         Throwable cause = ((Failure) outcome).cause;
         if (!(cause instanceof CancellationException)) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Pri$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er");
            LogHelper.logError("rep$ort%Alr&ead'yQu(est)ion* ha+ndl,eFu-nGa.meR/esu0lt 1onF2ail3ure4: ", new StringBuilder(), cause, logger, tag);
         }
      }

      return Unit.INSTANCE;
   }
}
