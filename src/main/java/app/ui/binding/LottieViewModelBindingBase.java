/*
 * Declares setViewModel for a SystemCallExitDialog view model and hands the root, observed-field
 * count and component to ViewDataBinding in its own order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;

public abstract class LottieViewModelBindingBase extends ViewDataBinding {
	public abstract void setViewModel(SystemCallExitDialog viewModel);
  public LottieViewModelBindingBase(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
