package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the daily task dialog; it passes one observed local field up, which the subclass treats
 * as taskItem.
 */
public abstract class AbstractDailyTaskDialogBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    /** {@link #containerLayout} under the name the bindings that include this one read it by. */
    public final LinearLayout container;
    public final AbstractDailyTaskUserBinding taskItem;
    public final TextView timeText;
    public final TextView titleText;

    public AbstractDailyTaskDialogBinding(Object component,
                              View rootView,
    LinearLayout containerLayoutLayout,
    AbstractDailyTaskUserBinding taskItemBinding,
    TextView timeTextView,
    TextView titleTextView
    )
    {
        // The count of 1 here must match the single case handled in the subclass's onFieldChange().
        super( component, rootView, 1);
        this.containerLayout = containerLayoutLayout;
        this.container = this.containerLayout;
        this.taskItem = taskItemBinding;
        this.timeText = timeTextView;
        this.titleText = titleTextView;
    }
}
