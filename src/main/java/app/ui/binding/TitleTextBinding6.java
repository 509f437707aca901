/*
 * Abstract binding that holds one TextView as titleView; the 0 passed to ViewDataBinding means it
 * observes no local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding6 extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public TitleTextBinding6(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
