/*
 * Abstract binding over one TextView, kept as titleView. Its abstract setItem takes a
 * VelvoToScrollFragment rather than a VelvoToFragment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import velvoto.VelvoToScrollFragment;

/**
 * same shape as BaseTextBinding3, but setItem takes a VelvoToScrollFragment
 */
abstract public class BaseTextKnBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    abstract public void setItem(VelvoToScrollFragment item);

    public BaseTextKnBinding(Object o, View view, TextView textView) {
        super(o, view, 0);
        this.titleView = textView;
    }
}
