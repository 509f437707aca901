package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout ViewBinding392 binds: its one view.
 */
public abstract class NotificationGuideContentBinding extends e8_2 {

    public final TextView titleView;

    protected NotificationGuideContentBinding(Object bindingComponent, View root, TextView titleView) {
        super(root, 0, bindingComponent);
        this.titleView = titleView;
    }
}
