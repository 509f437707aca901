package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CallAvatarBinding extends ViewDataBinding {
    public final TextView iconView;

    public CallAvatarBinding(Object bindingComponent, View root, TextView iconView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
    }

    /**
     * The info the missed-call dialog binding hands this include (a app.call.dialog.MissedCallDialog, not yet in the build, hence Object); the
     * layout's one binding (ViewBinding357) binds no variables, so it changes nothing.
     */
    public void setInfo(Object info) {
    }
}
