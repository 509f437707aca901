/*
 * Tears down the coupon dialog on dismiss: it clears the showing flag, stops the countdown,
 * releases the binding, wakes any waiting caller and posts an EmptyMarker event.
 */
package app.dialog;

import android.content.DialogInterface;

import app.ui.binding.LottieDialogBindingBase;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import app.eventbus.EventBus;
import app.util5.EmptyMarker;

public final class CouponDismissListener implements DialogInterface.OnDismissListener {
   public final LottieDialogBindingBase binding;
   public final Continuation continuation;

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      GoldenEggDialogs.isShowing = false;
      LottieDialogBindingBase dismissedBinding = binding;
      Object tag = dismissedBinding.titleView.getTag();
      // The tag holds the countdown Job set by CouponAnimatorListener; it is cancelled before
      // release so the timer stops working against the binding it was given.
      if (tag != null && tag instanceof Job) {
         ((Job)tag).cancel(null);
      }

      dismissedBinding.release();
      Continuation pending = continuation;
      // continuation is null when nobody is suspended on this dialog; otherwise its caller resumes
      // with true.
      if (pending != null) {
         pending.resumeWith(Boolean.TRUE);
      }

      EventBus bus = EventBus.INSTANCE;
      EventBus.post(new EmptyMarker());
   }

   public CouponDismissListener(LottieDialogBindingBase binding, Continuation continuation) {
      this.binding = binding;
      this.continuation = continuation;
   }
}
