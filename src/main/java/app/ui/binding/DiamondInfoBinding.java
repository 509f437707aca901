package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout DiamondBinding includes as its diamondInfo: the one view the including
 * bindings read from it (diamondText).
 */
public abstract class DiamondInfoBinding extends ViewDataBinding {
    public final TextView diamondText;

    public DiamondInfoBinding(Object bindingComponent, View root, TextView diamondText) {
        super(bindingComponent, root, 0);
        this.diamondText = diamondText;
    }
}
