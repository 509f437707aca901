package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import app.dialog2.TaskRechargeGuideDialog;

/**
 * Base for bindings that take a TaskRechargeGuideDialog view model. Each subclass passes its own
 * local field count.
 */
public abstract class ViewModelBindingBase extends e8_2 {
	public abstract void setViewModel(TaskRechargeGuideDialog viewModel);
  public ViewModelBindingBase(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_root, _localFieldCount, _bindingComponent);
	}

	/** {@link #setViewModel} under the name the including bindings call. */
	public void setTask(TaskRechargeGuideDialog value) {
		setViewModel(value);
	}
}
