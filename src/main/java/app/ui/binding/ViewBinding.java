/*
 * An abstract base binding holding a single plain view, with no observable local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBinding extends ViewDataBinding {
  public final View view;

  public ViewBinding(Object _bindingComponent, View _root, View view) {
    super(_bindingComponent, _root, 0);
    this.view = view;
  }
}
