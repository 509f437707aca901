/*
 * Abstract base for a binding whose only view is a TextView, exposed as textView; the root and
 * component go to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextOnlyBinding8 extends e8_2 {
  public final TextView textView;

  public TextOnlyBinding8(Object _bindingComponent, View _root, TextView textView) {
    super(_root, 0, _bindingComponent);
    this.textView = textView;
  }
}
