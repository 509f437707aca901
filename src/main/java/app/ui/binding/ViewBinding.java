/*
 * Abstract base for a binding over one plain View; ViewRowBinding adds the concrete dirty-flag
 * handling.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

public abstract class ViewBinding extends e8_2 {
  public final View view;

  public ViewBinding(Object _bindingComponent, View _root, View view) {
    super(_root, 0, _bindingComponent);
    this.view = view;
  }
}
