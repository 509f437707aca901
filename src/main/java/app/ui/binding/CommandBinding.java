package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CommandBinding extends ViewDataBinding {
    public final ImageView commandIcon;

    public CommandBinding(Object bindingComponent, View root, ImageView commandIcon) {
        super(bindingComponent, root, 0);
        this.commandIcon = commandIcon;
    }

    /**
     * The setter WeeklyStarRewardDialogBinding hands its task on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setTask(Object value) {
    }
}
