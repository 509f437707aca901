package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextCouponItemBinding binds: its one view.
 */
public abstract class CouponItemBinding extends ViewDataBinding {

    public final TextView textView;

    protected CouponItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
