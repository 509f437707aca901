/*
 * Holds the caption TextView for subclass bindings and tells ViewDataBinding that the layout
 * observes no fields (count 0).
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionTextBindingBase extends ViewDataBinding {
  public final TextView captionView;

  public CaptionTextBindingBase(Object _bindingComponent, View _root, TextView captionView) {
    super(_bindingComponent, _root, 0);
    this.captionView = captionView;
  }
}
