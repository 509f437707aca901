/*
 * Abstract binding base holding one TextView and no local fields; PayResultBaseBinding reads that
 * TextView from its included instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding6 extends ViewDataBinding {

    public final TextView textView;

    public SingleTextBinding6(Object _bindingComponent, View view_rootView, TextView textView) {
        super(_bindingComponent, view_rootView, 0);
        this.textView = textView;
    }
}
