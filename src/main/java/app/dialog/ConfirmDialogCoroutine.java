/*
 * Runs a report flow as a resumable coroutine. It suspends on the report dialog and, unless the
 * user cancels, submits a report for couponId with the reason held in ReportDialogs.pendingReason.
 * The state field records which suspension point a resume belongs to, and invoke builds a fresh
 * copy through create before starting it at state 0.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.AppUtils;

public final class ConfirmDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the dialog is shown, 1 while waiting for the dialog's choice, 2 while the report
    * submission is suspended; any other value makes invokeSuspend throw.
    */
   public int state;
   public final FragmentActivity activity;
   public final String couponId;

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         // Set before the call so that, if showReportDialog suspends, the later resume lands in
         // case 1 with the ReportChoice as its result.
         this.state = 1;
         result = ReportDialogs.showReportDialog(activity, this);
         if (result == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      // Both Report and Block reach the submission below; only Cancel ends the flow without a
      // request.
      if ((ReportChoice)result == ReportChoice.Cancel) {
         return Unit.INSTANCE;
      } else {
         ReportRepository repository = ReportRepository.INSTANCE;
         // The reason is read from shared static state after the dialog returns, so the value
         // stored at that moment is the one submitted.
         String reason = ReportDialogs.pendingReason;
         this.state = 2;
         if (repository.submitReport(couponId, reason, this) == suspended) {
            return suspended;
         } else {
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation)(new ConfirmDialogCoroutine(activity, couponId, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ConfirmDialogCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public ConfirmDialogCoroutine(FragmentActivity activity, String couponId, Continuation<? super ConfirmDialogCoroutine> completion) {
      super(2, (Continuation)completion);
      this.activity = activity;
      this.couponId = couponId;
   }
}
