package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class TextBindingBase4 extends e8_2 {

  public final CouponItemBinding headerBinding;
  /** {@link #headerBinding} under the name the coupon list's binding reads it by. */
  public final CouponItemBinding titleBinding;


  public TextBindingBase4(Object bindingComponent, View root,
      CouponItemBinding headerBinding) {
    super(root, 1, bindingComponent);
    // Must be non-null: its textView is read next.
    this.headerBinding = headerBinding;
    this.titleBinding = headerBinding;
    TextView headerText = headerBinding.textView;
  }
}
