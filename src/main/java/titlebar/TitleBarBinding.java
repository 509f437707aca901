package titlebar;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
    public final View titleView;
    public final View toolbarView;
    public final TextView labelView;

    public TitleBarBinding(Object bindingComponent, View root, View titleView, View toolbarView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.labelView = labelView;
    }

    /** The including user gift item's model (no binding of this layout holds its setter yet). */
    public abstract void setModel(Object model);

    /**
     * The setter UserGiftItemBinding hands its gift on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setGift(Object value) {
    }
}
