package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout ViewBinding392 binds: its one view.
 */
public abstract class NotificationGuideContentBinding extends ViewDataBinding {

    public final TextView titleView;

    protected NotificationGuideContentBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }
}
