/*
 * Lets the user drag a view upward, then either dismisses it or animates it back. A down event
 * records the start position and opens a VelocityTracker, and action 2 starts and follows a drag.
 * Up or cancel chooses between onDismiss and the snap-back, or reports a tap when no drag
 * happened. Tracker, down position and dragging flag are per-gesture state, so events must arrive
 * in gesture order.
 */
package app.view3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import app.ui.animation.CloseAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.RangesKt;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
   public final Function0<Unit> onDismiss;
   public final Function0<Unit> onTap;
   public final Function1<View, Integer> thresholdProvider;
   /**
    * Limit in dp per second: the measured speed is divided by density before the comparison.
    */
   public final float flingVelocityLimit;
   public float density;
   public float downY;
   public float touchSlop;
   public boolean dragging;
   public float startTranslationY;
   public VelocityTracker velocityTracker;

   public SwipeDismissTouchListener(Function0 onDismiss, Function0 onTap) {
      Function1 provider = (Function1)DefaultThresholdProvider.INSTANCE;
      this.onDismiss = onDismiss;
      this.onTap = onTap;
      this.thresholdProvider = provider;
      this.flingVelocityLimit = 800.0F;
      // -1 marks slop and density as not yet read; the first onTouch fills both from the view's
      // Context.
      this.touchSlop = -1.0F;
      this.density = 1.0F;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final boolean onTouch(View v, MotionEvent event) {
      if (this.touchSlop == -1.0F) {
         Context ctx = v.getContext();
         this.touchSlop = (float)(ViewConfiguration.get(ctx).getScaledTouchSlop());
         float screenDensity = ctx.getResources().getDisplayMetrics().density;
         this.density = screenDensity;
      }

      boolean handled;
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN: {
         this.startTranslationY = v.getTranslationY();
         this.downY = event.getRawY();
         this.velocityTracker = VelocityTracker.obtain();
         VelocityTracker tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.addMovement(event);
         }

         // Returning true for the down event keeps the rest of the gesture coming to this
         // listener.
         return true;
      }
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL: {
         boolean wasDragging = this.dragging;
         if (wasDragging) {
            this.dragging = false;
            float upY = event.getRawY();
            float deltaY = upY - this.downY;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
               tracker.addMovement(event);
            }

            tracker = this.velocityTracker;
            if (tracker != null) {
               tracker.computeCurrentVelocity(1000);
            }

            float velocity;
            VelocityTracker currentTracker = this.velocityTracker;
            if (currentTracker != null) {
               velocity = Math.abs(currentTracker.getYVelocity());
            } else {
               // Without a tracker the speed falls back to 1, far below the limit, so only
               // distance can dismiss.
               velocity = 1.0F;
            }

            velocity /= this.density;
            // Dismisses when dragged up past the threshold or moved faster than the limit in
            // either direction. For a 300 px tall view the threshold is 100, so -120 px dismisses
            // and -80 px snaps back; at density 3, 2400 px/s gives 800 dp/s, not above the limit.
            boolean dismiss = deltaY < (float)-this.thresholdProvider.invoke(v) || velocity > this.flingVelocityLimit;
            if (dismiss) {
               this.onDismiss.invoke();
            } else {
               v.animate()
                       .translationY(this.startTranslationY)
                       .setDuration(200L)
                       .start();
            }

            handled = true;
         } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Function0<Unit> tap = this.onTap;
            if (tap != null) {
               tap.invoke();
            }

            handled = false;
         } else {
            handled = false;
         }

         // The tracker is recycled and cleared after every release or cancel, so each gesture
         // obtains a fresh one on down.
         VelocityTracker finishedTracker = this.velocityTracker;
         if (finishedTracker != null) {
            finishedTracker.recycle();
         }

         this.velocityTracker = null;
         return handled;
      }
      // Raw Y is compared with the down position: down at 500 and now at 480 with a slop of 16
      // gives -20, which starts the drag.
      case 2: {
         VelocityTracker tracker = this.velocityTracker;
         if (tracker != null) {
            tracker.addMovement(event);
         }

         float deltaY = event.getRawY() - this.downY;
         if (deltaY < (float)0 && Math.abs(deltaY) > this.touchSlop && !this.dragging) {
            this.dragging = true;
         }

         if (this.dragging) {
            float startTranslationY = this.startTranslationY;
            // only upward movement moves the view
            float offset = RangesKt.coerceAtMost(deltaY, 0.0F);
            v.setTranslationY(startTranslationY + offset);
            return true;
         }

         return false;
      }
      default:
         return false;
      }
   }

   /**
    * The default dismiss distance in pixels for a view: a third of its height.
    * GUESS: the tree shows no other value for it.
    */
   public static final class DefaultThresholdProvider implements Function1<View, Integer> {
      public static final DefaultThresholdProvider INSTANCE = new DefaultThresholdProvider();

      @Override
      public Integer invoke(View view) {
         // Integer division, so a height of 100 gives 33.
         return view.getHeight() / 3;
      }
   }
}
