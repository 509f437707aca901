package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.e8_2;

/**
 * Base of ButtonBinding: the views its layout maps.
 */
public abstract class ButtonBaseBinding extends e8_2 {

    public final Button rootView;

    protected ButtonBaseBinding(Object bindingComponent, View root, Button rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
