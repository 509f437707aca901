/*
 * Abstract base that keeps a counter TextView and passes the root view and binding component to
 * e8_2 with a count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class CounterTextBindingBase extends e8_2 {
  public final TextView counterView;

  public CounterTextBindingBase(Object _bindingComponent, View _root, TextView counterView) {
    super(_root, 0, _bindingComponent);
    this.counterView = counterView;
  }
}
