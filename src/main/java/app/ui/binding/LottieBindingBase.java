package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import app.call.dialog.SystemCallExitDialog;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds one LottieAnimationView and observes no fields. Subclasses must accept a
 * SystemCallExitDialog view model.
 */
public abstract class LottieBindingBase extends e8_2 {
  public final LottieAnimationView animationView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public LottieBindingBase(Object _bindingComponent, View _root, LottieAnimationView animationView) {
    super(_root, 0, _bindingComponent);
    this.animationView = animationView;
  }
}
