package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.MissedCallDialog;

/**
 * Base for bindings that take a MissedCallDialog view model. Each subclass passes its own local
 * field count.
 */
public abstract class ImageViewModelBindingBaseB extends ViewDataBinding {
	public abstract void setViewModel(MissedCallDialog viewModel);

	/** The view model under the name the missed-call dialog binding hands it to this include by. */
	public void setInfo(MissedCallDialog info) {
		setViewModel(info);
	}
  public ImageViewModelBindingBaseB(View _root, int _localFieldCount,	Object _bindingComponent) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
