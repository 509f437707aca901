/*
 * Asks DialogRemover to remove the popup whose id comes from the weekly star reward dialog's
 * command, then writes the outcome to AppLogger. The pop id is kept in a field across the
 * suspension so the log line can name it after resuming. A result counts as success unless it is a
 * Result2.Failure, and a success adds a second debug line.
 */
package app.dialog;

import app.account3.DialogRemover;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd;
import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.network.form.Response2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

public final class RemoveRewardDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   /**
    * Holds the id between state 0 and the resume in state 1, because locals do not survive the
    * suspension.
    */
   public String popId;
   public final WeeklyStarRewardDialog viewModel;

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoveRewardDialogCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation)(new RemoveRewardDialogCoroutine(viewModel, (Continuation)completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      String popupName;
      Object removeResult;
      switch(label) {
      case 0:
         ResultKt.throwOnFailure(result);
         int defaultValue = WeeklyStarRewardDialog.DEFAULT_VALUE;
         CommonCampaignDialogCmd command = viewModel.getCommand();
         popupName = command != null ? command.getPopId() : null;
         // A missing command or pop id falls back to a fixed string, so removeDialogs still
         // receives a one-element array.
         if (popupName == null) {
            popupName = AppUtils.stripNoiseChars("");
         }

         DialogRemover remover = DialogRemover.INSTANCE;
         String[] ids = new String[]{popupName};
         // The id is saved and the label set before the call, so a suspended removal resumes in
         // case 1 with the same id.
         popId = popupName;
         label = 1;
         removeResult = remover.removeDialogs(ids, this);
         if (removeResult == suspended) {
            return suspended;
         }
         break;
      case 1:
         popupName = popId;
         ResultKt.throwOnFailure(result);
         // On resume the raw result goes through the aM call before the success test, while a
         // direct return is used as it is.
         removeResult = ((j21.e8_2) result).aM();
         break;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      String tag = AppUtils.stripNoiseChars("Gen$era%lWi&nni'ngs(Rew)ard*Dia+log");
      AppLogger logger = AppLogger.INSTANCE;
      StringBuilder builder = new StringBuilder().append(AppUtils.stripNoiseChars("rem$ove% di&alo'g ") + popupName).append(' ');
      // Any result that is not a Result2.Failure counts as success; for example, a Failure for id
      // "p1" logs that id with the failure status and skips the debug line below.
      boolean succeeded = !(removeResult instanceof Result2.Failure);
      MessageFormatter.appendLog(builder, AppUtils.stripNoiseChars(succeeded ? "suc$cee%d" : "fai$led"), logger, tag);
      if (succeeded) {
         Response2 response = (Response2)removeResult;
         logger.d(AppUtils.stripNoiseChars("Gen$era%lWi&nni'ngs(Rew)ard*Dia+log"), AppUtils.stripNoiseChars("rep$ort%Dia&log'Sho(wed) on*Suc+ces,s"));
      }

      return Unit.INSTANCE;
   }

   public RemoveRewardDialogCoroutine(WeeklyStarRewardDialog viewModel, Continuation<? super RemoveRewardDialogCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
   }
}
