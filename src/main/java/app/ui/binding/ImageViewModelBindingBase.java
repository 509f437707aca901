package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import app.dialog2.TaskRechargeGuideDialog;

/**
 * Base for bindings that take a TaskRechargeGuideDialog view model. Each subclass passes its own
 * local field count.
 */
public abstract class ImageViewModelBindingBase extends e8_2 {
	public abstract void setViewModel(TaskRechargeGuideDialog viewModel);
  public ImageViewModelBindingBase(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}
}
