/*
 * An abstract base binding for a layout whose only bound child is one text view, passing a local
 * field count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextSingleBinding extends ViewDataBinding {
  public final TextView textView;

  public TextSingleBinding(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
