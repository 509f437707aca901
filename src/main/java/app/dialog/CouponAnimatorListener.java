/*
 * Turns the end of an intro animation into the coupon reveal. It hides the content layout, shows
 * the coupon amount, starts the popup coroutine and a countdown, then scales the root layout into
 * view. The countdown Job is kept in the title view's tag, where CouponDismissListener finds it
 * and cancels it when the dialog goes away.
 */
package app.dialog;

import android.animation.Animator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LottieDialogBindingBase;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;
import app.misc.ViewUtils;
import unnamed.ChatHelperUtils;
import app.util3.TimerFlowKt;

public final class CouponAnimatorListener implements Animator.AnimatorListener {
   public final LottieDialogBindingBase binding;
   public final CouponInfo coupon;
   public final FragmentActivity activity;
   public final String campaignId;

   @Override
   public final void onAnimationStart(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      ViewUtils.makeGone(binding.contentLayout);
      // The subtitle is the currency symbol followed directly by the amount, so a symbol of "€"
      // and an amount of 5 give "€5".
      String symbol = coupon.getCurrencySymbol();
      String text = symbol + coupon.getAmount();
      binding.subtitleView.setText(text);
      LifecycleOwner owner = activity;
      CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(owner), null, null, new CouponPopupCoroutine(binding, campaignId, null), 3);
      // Counts down from the coupon's valid seconds on the lifecycle's coroutine scope, with
      // SetCountText holding the binding it writes to.
      Job timer = TimerFlowKt.observeFlow(coupon.getValidSeconds(), androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle()), new SetCountText(binding), null, 24);
      binding.titleView.setTag(timer);
      View rootLayout = binding.rootLayout;
      // Scale is set to zero before the view becomes visible, so it never shows at full size
      // before the 100 ms decelerating grow back to 1.
      rootLayout.setScaleX(0.0F);
      rootLayout.setScaleY(0.0F);
      ViewUtils.makeVisible(rootLayout);
      rootLayout.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).setInterpolator(new DecelerateInterpolator()).start();
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   public CouponAnimatorListener(FragmentActivity activity, LottieDialogBindingBase binding, CouponInfo coupon, String campaignId) {
      this.binding = binding;
      this.coupon = coupon;
      this.activity = activity;
      this.campaignId = campaignId;
   }
}
