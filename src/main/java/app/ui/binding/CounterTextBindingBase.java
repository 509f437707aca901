/*
 * Keeps the counter TextView for subclass bindings and passes ViewDataBinding a count of 0
 * observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBindingBase extends ViewDataBinding {
  public final TextView counterView;

  public CounterTextBindingBase(Object _bindingComponent, View _root, TextView counterView) {
    super(_bindingComponent, _root, 0);
    this.counterView = counterView;
  }
}
