package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBindingBase extends ViewDataBinding {
  public final TextView statusView;
  /** {@link #statusView} (its one view) under the name IncludedLayoutBinding reads it by. */
  public final TextView textView;

  public StatusTextBindingBase(Object _bindingComponent, View _root, TextView statusView) {
    // Zero local fields, since only a fixed TextView is held.
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
    this.textView = this.statusView;
  }
}
