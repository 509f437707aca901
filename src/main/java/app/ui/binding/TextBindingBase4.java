package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase4 extends ViewDataBinding {

  public final CouponItemBinding headerBinding;
  /** {@link #headerBinding} under the name the coupon list's binding reads it by. */
  public final CouponItemBinding titleBinding;


  public TextBindingBase4(Object bindingComponent, View root,
      CouponItemBinding headerBinding) {
    super(bindingComponent, root, 1);
    // Must be non-null: its textView is read next.
    this.headerBinding = headerBinding;
    this.titleBinding = headerBinding;
    TextView headerText = headerBinding.textView;
  }
}
