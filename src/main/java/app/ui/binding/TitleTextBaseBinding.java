/*
 * Abstract binding that stores the supplied TextView as titleView in a final field and passes 0 to
 * the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBaseBinding extends androidx.databinding.e8_2 {
    public final TextView titleView;

    public TitleTextBaseBinding(Object component, View view, TextView textView) {
        super(view, 0, component);
        this.titleView = textView;
    }
}
