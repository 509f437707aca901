/*
 * Lifecycle observer that drives a shake animation on one view. On create it chains seven rotation
 * steps into animatorSet and attaches PulseAnimatorListener to an endlessly repeating
 * ValueAnimator. Resume starts that loop, pause pauses it, and destroy cancels both animators and
 * drops their listeners. Nothing in this class starts animatorSet or changes running.
 */
package app.ranking

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.strings.StringDecoder

class RotationAnimationObserver(private val view: View) : LifecycleObserver {

  /**
   * Public and lazily created; it holds the seven-step shake once onCreate has run.
   */
  val animatorSet by lazy { AnimatorSet() }
  private val loopAnimator by lazy {
    // Counts from 0 to 33 over 890 ms with linear timing and repeats until cancelled.
    ValueAnimator.ofInt(0, 33).apply {
      repeatCount = ValueAnimator.INFINITE
      interpolator = LinearInterpolator()
      duration = 890
    }
  }
  @JvmField var running = true

  fun loopAnimator(): ValueAnimator {
    return loopAnimator
  }

  /**
   * Builds one shake step on the view property named by the decoded string, with ease-in-out
   * timing.
   */
  fun createRotation(from: Float, to: Float, duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(view, StringDecoder.decode("rot\$ati%on"), from, to).apply {
      this.duration = duration
      interpolator = AccelerateDecelerateInterpolator()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    // Swings the view back and forth, ending at its original angle
    val animators = listOf(
      createRotation(0F, 0F, 30),
      createRotation(0F, 10F, 100),
      createRotation(10F, -18F, 130),
      createRotation(-18F, 11F, 130),
      createRotation(11F, -17F, 170),
      createRotation(-17F, 0F, 160),
      createRotation(0F, 0F, 170)
    )
    // The step durations sum to 30+100+130+130+170+160+170 = 890 ms, the same as one loop cycle.
    animatorSet.playSequentially(animators)
    loopAnimator.addUpdateListener(PulseAnimatorListener(this))
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    // animatorSet is cancelled before its listeners are removed, so they still receive its cancel
    // and end callbacks. loopAnimator's listeners are removed first, so its cancel notifies none.
    animatorSet.run {
      cancel()
      removeAllListeners()
    }
    loopAnimator.run {
      removeAllListeners()
      removeAllUpdateListeners()
      cancel()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    loopAnimator.pause()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // A loop that is running and not paused is left alone; in every other state start() is called,
    // including the first resume after create.
    if (!loopAnimator.isRunning || (loopAnimator.isRunning && loopAnimator.isPaused)) {
      loopAnimator.start()
    }
  }
}
