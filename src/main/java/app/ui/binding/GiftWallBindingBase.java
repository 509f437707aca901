package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

/**
 * Base of UserGiftWallBinding: the views its layout maps.
 */
public abstract class GiftWallBindingBase extends e8_2 {

    public final ImageBindingBase includedBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    protected GiftWallBindingBase(Object bindingComponent, View root, ImageBindingBase includedBinding, ConstraintLayout rootLayout, TextView titleView) {
        super(root, 1, bindingComponent);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
}
