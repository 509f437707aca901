package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import velvoto.VelvoToScrollFragment;

/**
 * same shape as BaseTextBinding3, but setItem takes a VelvoToScrollFragment
 */
abstract public class BaseTextKnBinding extends androidx.databinding.e8_2 {

    public final TextView titleView;

    abstract public void setItem(VelvoToScrollFragment item);

    public BaseTextKnBinding(Object o, View view, TextView textView) {
        super(view, 0, o);
        this.titleView = textView;
    }
}
