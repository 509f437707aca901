package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

import app.call.dialog.SystemCallExitDialog;

/**
 * One TextView and no observed fields. Subclasses must provide a SystemCallExitDialog view model
 * setter.
 */
public abstract class PlainTextBindingBase extends e8_2 {
  public final TextView plainTextView;
	public abstract void setViewModel(SystemCallExitDialog viewModel);

  public PlainTextBindingBase(Object _bindingComponent, View _root, TextView plainTextView) {
    super(_root, 0, _bindingComponent);
    this.plainTextView = plainTextView;
  }
}
