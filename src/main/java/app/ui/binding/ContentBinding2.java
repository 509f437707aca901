package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ContentBinding2 extends ViewDataBinding {
    public final TextView textView;

    public ContentBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * The item the user task dialog binding hands this include (a app.dialog2.UserTaskDialog, not yet in the build, hence Object);
     * no binding of this layout exists yet.
     */
    public abstract void setItem(Object item);
}
