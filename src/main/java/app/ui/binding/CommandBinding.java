package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CommandBinding extends e8_2 {
    public final ImageView commandIcon;

    public CommandBinding(Object bindingComponent, View root, ImageView commandIcon) {
        super(root, 0, bindingComponent);
        this.commandIcon = commandIcon;
    }

    /**
     * The setter WeeklyStarRewardDialogBinding hands its task on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setTask(Object value) {
    }
}
