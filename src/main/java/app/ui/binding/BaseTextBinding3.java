package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import velvoto.VelvoToFragment;

/**
 * base for a single-TextView include that takes a VelvoToFragment item
 */
abstract public class BaseTextBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    /** titleView, under the name VelvoToBaseBinding reads. */
    public final TextView ageView;

    abstract public void setItem(VelvoToFragment item);

    public BaseTextBinding3(Object o, View view, TextView titleView) {
        super(o, view, 0);
        this.titleView = titleView;
        this.ageView = this.titleView;
    }
}
