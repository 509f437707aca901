package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout DiamondBinding includes as its diamondInfo: the one view the including
 * bindings read from it (diamondText).
 */
public abstract class DiamondInfoBinding extends e8_2 {
    public final TextView diamondText;

    public DiamondInfoBinding(Object bindingComponent, View root, TextView diamondText) {
        super(root, 0, bindingComponent);
        this.diamondText = diamondText;
    }
}
