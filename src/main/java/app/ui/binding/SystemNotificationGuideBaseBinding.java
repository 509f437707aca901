/*
 * Abstract binding for the system notification guide layout. It stores two included bindings, the
 * root ConstraintLayout and one TextView, and copies the content include's title view into
 * subtitleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SystemNotificationGuideBaseBinding extends androidx.databinding.ViewDataBinding  
{


    public static final int NONE;
    public final NotificationGuideContentBinding includedBinding;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextBindingBase3 includedDialogBinding;

    static
    {
        NONE = 0;
    }

    /** {@link #NONE} under the name the system notification guide dialog reads before it inflates the binding. */
    public static final int FLAG_NONE = NONE;

    public SystemNotificationGuideBaseBinding(Object bindingComponent, View root, 
            NotificationGuideContentBinding includedBinding,
            ConstraintLayout rootLayout,
            TextView titleView,
            TextBindingBase3 includedDialogBinding
)
    {
        // two observed fields: the included layouts
        super(bindingComponent, 
root 
, 2);
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.includedDialogBinding = includedDialogBinding;
        // subtitleView and includedBinding.titleView refer to one view object; a null include
        // throws NullPointerException here.
        this.subtitleView = this.includedBinding.titleView;
        TextView dialogTitleView = this.includedDialogBinding.titleView;
    }
}
