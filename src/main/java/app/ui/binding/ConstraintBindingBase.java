package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBindingBase extends ViewDataBinding {
  public final StatusTextBindingBase includedBinding;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  /** {@link #titleView} under the name IncludedLayoutBinding keeps it by (GUESS: which of the layout's texts it means). */
  public final TextView nameView;

  public ConstraintBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, StatusTextBindingBase includedBinding, TextView statusView, TextView titleView) {
    // One local field, the included binding. The subclass handles it as local field 0 in ha, with
    // dirty bit 0x1.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.includedBinding = includedBinding;
    this.titleView = titleView;
    this.nameView = this.titleView;
  }
}
