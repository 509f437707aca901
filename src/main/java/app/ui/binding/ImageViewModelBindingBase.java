/*
 * Declares setViewModel for a TaskRechargeGuideDialog view model and forwards the root,
 * observed-field count and component to ViewDataBinding in its own argument order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog2.TaskRechargeGuideDialog;

public abstract class ImageViewModelBindingBase extends ViewDataBinding {
	public abstract void setViewModel(TaskRechargeGuideDialog viewModel);
  public ImageViewModelBindingBase(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
