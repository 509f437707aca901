package app.ui.binding;

import android.view.View;

/**
 * Base for include bindings with no named views. The subclass supplies the field count.
 */
public abstract class IncludeBinding extends androidx.databinding.ViewDataBinding {
    public IncludeBinding(View _root, int localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, localFieldCount);
    }

    /**
     * The item the user task dialog binding hands this include (a app.dialog2.UserTaskDialog, not yet in the build, hence Object); the
     * layout's one binding (ContainerIncludeBindingImpl) binds no variables, so it changes nothing.
     */
    public void setItem(Object item) {
    }
}
