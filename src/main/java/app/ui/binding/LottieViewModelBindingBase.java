package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import app.call.dialog.SystemCallExitDialog;

/**
 * Base for bindings that take a SystemCallExitDialog view model. Each subclass passes its own
 * local field count.
 */
public abstract class LottieViewModelBindingBase extends e8_2 {
	public abstract void setViewModel(SystemCallExitDialog viewModel);
  public LottieViewModelBindingBase(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}
}
