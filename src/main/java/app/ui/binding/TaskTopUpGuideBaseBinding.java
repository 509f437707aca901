package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog2.TaskRechargeGuideDialog;

public abstract class TaskTopUpGuideBaseBinding extends androidx.databinding.ViewDataBinding  
{


    public static final int NONE;
    public final LinearLayout rootLayout;
    public final ViewModelBindingBase includedBinding;
    public final ImageBindingSuper includedGuideBinding;
    public final TextView titleView;
    public final FeedbackItemBase includedGuideBindingTwo;

    static
    {
        NONE = 0;
    }

    /** {@link #NONE} under the name the task recharge guide dialog reads before it inflates the binding. */
    public static final int FLAG_NONE = NONE;

    public TaskTopUpGuideBaseBinding(Object bindingComponent, View root, 
            ImageBindingSuper includedGuideBinding,
            ViewModelBindingBase includedBinding,
            TextView titleView,
            FeedbackItemBase includedGuideBindingTwo
)
    {
        // three observed fields: the included layouts
        super(bindingComponent, 
root 
, 3);
        // Arguments are stored under names that differ from their parameter order; only
        // includedGuideBindingTwo is read here.
        this.includedGuideBinding = includedGuideBinding;
        this.includedBinding = includedBinding;
        this.titleView = titleView;
        this.includedGuideBindingTwo = includedGuideBindingTwo;
        // rootLayout is the second guide include's contentLayout, not a view of its own, so that
        // argument must be non-null.
        this.rootLayout = this.includedGuideBindingTwo.contentLayout;
    }

    public abstract void setTask(TaskRechargeGuideDialog task);

    /** {@link #setTask} under the name the task recharge guide dialog binds itself by. */
    public void setHost(TaskRechargeGuideDialog host) {
        setTask(host);
    }

    public TaskRechargeGuideDialog task;

}
