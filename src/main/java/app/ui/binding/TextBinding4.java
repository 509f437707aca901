/*
 * An abstract base binding that holds the single text view of its layout, with no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding4 extends ViewDataBinding {
  public final TextView textView;

  public TextBinding4(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
