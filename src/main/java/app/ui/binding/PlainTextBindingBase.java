/*
 * Keeps the TextView for subclass bindings, tells ViewDataBinding it observes 0 fields, and leaves
 * setViewModel for a SystemCallExitDialog view model to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.call.dialog.SystemCallExitDialog;

public abstract class PlainTextBindingBase extends ViewDataBinding {
  public final TextView plainTextView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public PlainTextBindingBase(Object _bindingComponent, View _root, TextView plainTextView) {
    super(_bindingComponent, _root, 0);
    this.plainTextView = plainTextView;
  }
}
