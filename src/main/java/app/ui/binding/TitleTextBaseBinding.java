/*
 * Abstract binding that stores its TextView argument as titleView and reserves no observable local
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;

    public TitleTextBaseBinding(Object component, View view, TextView textView) {
        super(component, view, 0);
        this.titleView = textView;
    }
}
