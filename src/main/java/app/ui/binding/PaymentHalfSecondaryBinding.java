package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ImageFourBinding binds: its one view.
 */
public abstract class PaymentHalfSecondaryBinding extends AbstractImageThreeBinding {

    public final ImageView boundView;

    protected PaymentHalfSecondaryBinding(Object bindingComponent, View root, ImageView boundView) {
        super(bindingComponent, root, boundView);
        this.boundView = boundView;
    }
}
