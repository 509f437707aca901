package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ConnectSuccessBinding extends ViewDataBinding {
    public final View connectSuccessView;

    public ConnectSuccessBinding(Object bindingComponent, View root, View connectSuccessView) {
        super(bindingComponent, root, 0);
        this.connectSuccessView = connectSuccessView;
    }
}
