package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of FlagTextBinding: the text view its layout maps.
 */
public abstract class FlagTextBaseBinding extends e8_2 {

    public final TextView rootView;

    protected FlagTextBaseBinding(Object bindingComponent, View root, TextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
    }
}
