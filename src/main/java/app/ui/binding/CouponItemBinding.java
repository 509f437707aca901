package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextCouponItemBinding binds: its one view.
 */
public abstract class CouponItemBinding extends e8_2 {

    public final TextView textView;

    protected CouponItemBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
