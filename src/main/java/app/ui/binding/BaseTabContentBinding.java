/*
 * Abstract base for a tab content layout: a ConstraintLayout container, a title TextView and two
 * included bindings, one around an SVGA view and one around a text view. setItem is abstract, and
 * item is public and not final, so an implementation can keep the value there for its
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import velvoto.VelvoToFragment;

abstract public class BaseTabContentBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout container;
    public VelvoToFragment item;
    public final TextView titleView;
    public final BaseSvgaBinding2 svgBinding;
    public final BaseTextBinding3 textBinding;

    abstract public void setItem(VelvoToFragment item);

    public BaseTabContentBinding(Object o, View view, ConstraintLayout relativeLayout, BaseSvgaBinding2 svgaBinding, TextView titleView, TextView textView, BaseTextBinding3 textBinding) {
        super(o, view, 3);
        this.container = relativeLayout;
        this.svgBinding = svgaBinding;
        this.titleView = titleView;
        this.textBinding = textBinding;
    }
}
