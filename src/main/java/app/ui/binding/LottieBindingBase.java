/*
 * Holds the Lottie animation view for subclass bindings, passes ViewDataBinding 0 observed fields,
 * and leaves setViewModel for a SystemCallExitDialog view model to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBindingBase extends ViewDataBinding {
  public final LottieAnimationView animationView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public LottieBindingBase(Object _bindingComponent, View _root, LottieAnimationView animationView) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }
}
