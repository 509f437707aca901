package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
    public final TextView actionText;

    public ActionPanelBinding(Object bindingComponent, View root, TextView actionText) {
        super(bindingComponent, root, 0);
        this.actionText = actionText;
    }

    /**
     * The setter WeeklyStarRewardDialogBinding hands its task on by. The included layout's bindings
     * bind no variables, so it changes nothing.
     */
    public void setTask(Object value) {
    }
}
