package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class StatsIncludeBinding extends ViewDataBinding {
    public final StatsViewBinding headerLayout;

    public StatsIncludeBinding(Object bindingComponent, View root, StatsViewBinding headerLayout) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
    }
}
