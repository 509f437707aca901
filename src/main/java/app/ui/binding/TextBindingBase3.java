/*
 * Abstract base that keeps a title TextView and passes the root view and component to e8_2 with a
 * count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextBindingBase3 extends e8_2 {
  public final TextView titleView;

  public TextBindingBase3(Object _bindingComponent, View _root, TextView _titleView) {
    super(_root, 0, _bindingComponent);
    this.titleView = _titleView;
  }
}
