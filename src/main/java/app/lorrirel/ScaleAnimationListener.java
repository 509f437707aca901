/*
 * Drives a scale-in, hold and scale-out effect on the target's animatedView from a float animator
 * value, null-checking the view before each change.
 */
package app.lorrirel;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {

	public final LorriRelComponent target;

	// Scales the view up over the first 1000 of a 12000 range, holds it, then scales it down over the last 1000.
	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		// The animated value must be a Float, so an int animator would fail this cast.
		float floatValue = (Float) animator.getAnimatedValue();
		LorriRelComponent target = this.target;
		// Up to 1000, the scale is value/1000 around the top-left pivot, so 500 gives 0.5.
		if (floatValue <= 1000.0F) {
			View view = target.animatedView;
			if (view != null) {
				view.setPivotX(0.0F);
			}
			View view1 = target.animatedView;
			if (view1 != null) {
				view1.setPivotY(0.0F);
			}
			View view2 = target.animatedView;
			if (view2 != null) {
				view2.setScaleX(floatValue / 1000);
			}
			View view3 = target.animatedView;
			if (view3 != null) {
				view3.setScaleY(floatValue / 1000);
			}
		} else {
			float f = 1000;
			// Because f is 1000, the hold lasts while the value is at most 11000.
			if (floatValue <= 12000.0F - f) {
				View view = target.animatedView;
				if (view != null) {
					view.setScaleX(1.0F);
				}
				View view1 = target.animatedView;
				if (view1 != null) {
					view1.setScaleY(1.0F);
				}
			} else {
				View view = target.animatedView;
				if (view != null) {
					view.setPivotX(0.0F);
				}
				View view1 = target.animatedView;
				if (view1 != null) {
					view1.setPivotY(0.0F);
				}
				View view2 = target.animatedView;
				if (view2 != null) {
					// Past 11000, the scale falls as (12000 - value)/1000: 11500 gives 0.5 and
					// 12000 gives 0.
					view2.setScaleX((12000.0F - floatValue) / f);
				}
				View view3 = target.animatedView;
				if (view3 != null) {
					view3.setScaleY((12000.0F - floatValue) / f);
				}
			}
		}
	}


	public ScaleAnimationListener(LorriRelComponent target) {
		super();
		this.target = target;
	}
}
