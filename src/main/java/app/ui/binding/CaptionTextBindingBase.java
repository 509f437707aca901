/*
 * Abstract base that keeps the caption TextView for its subclass and hands the root view and
 * binding component to e8_2 with a count of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class CaptionTextBindingBase extends e8_2 {
  public final TextView captionView;

  public CaptionTextBindingBase(Object _bindingComponent, View _root, TextView captionView) {
    super(_root, 0, _bindingComponent);
    this.captionView = captionView;
  }
}
