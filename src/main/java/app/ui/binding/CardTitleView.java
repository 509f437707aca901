package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CardTitleView extends ViewDataBinding {
    public final TextView countValue;

    public CardTitleView(Object bindingComponent, View root, TextView countValue) {
        super(bindingComponent, root, 0);
        this.countValue = countValue;
    }
}
