/*
 * Keeps the title TextView for subclass bindings and passes ViewDataBinding 0 observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase3 extends ViewDataBinding {
  public final TextView titleView;

  public TextBindingBase3(Object _bindingComponent, View _root, TextView _titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = _titleView;
  }
}
