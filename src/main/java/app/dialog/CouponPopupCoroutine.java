/*
 * Styles the coupon subtitle with a two-color gradient and logs a show event for the popup, after
 * first yielding once so the work can run in a later dispatch. CouponAnimatorListener launches it
 * and passes its campaign id as couponId. State 0 runs up to the yield, 1 continues after it, and
 * any other value throws.
 */
package app.dialog;

import acc.ResourceLookup;
import app.analytics.EventLogger;
import app.ui.binding.LottieDialogBindingBase;
import chat.streammet.videocall.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.misc.ViewUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.text.AppUtils;
import analytics.sender.ShowOptions;

public final class CouponPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int state;
   public final LottieDialogBindingBase binding;
   public final String couponId;

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CouponPopupCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
      return (Continuation)(new CouponPopupCoroutine(binding, couponId, (Continuation)completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state) {
      case 0:
         ResultKt.throwOnFailure(result);
         this.state = 1;
         // When yield suspends, the resume enters case 1 and falls through to the same styling
         // code.
         if (kotlinx.coroutines.YieldKt.yield(this) == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      ViewUtils.applyGradient(binding.subtitleView, R.color.color_d35c1c, R.color.color_f49718);
      String action = AppUtils.stripNoiseChars("sho$w");
      EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cou$pon%_po&pup"));
      // The event's key comes from ResourceLookup.resolve, given the event, the action string and
      // one more name; its value is couponId.
      event.put(ResourceLookup.resolve("eve$nt_%act&ion", event, action, "fro$m"), couponId);
      // Sending happens last, after the couponId entry has been added to the event.
      ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
      return Unit.INSTANCE;
   }

   public CouponPopupCoroutine(LottieDialogBindingBase binding, String couponId, Continuation<? super CouponPopupCoroutine> completion) {
      super(2, (Continuation)completion);
      this.binding = binding;
      this.couponId = couponId;
   }
}
