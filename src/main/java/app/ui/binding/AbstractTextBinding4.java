/*
 * Holds the single TextView of the bound layout, fixed at construction, and hands the root and
 * binding component to the e8_2 base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of TextItemBinding6: the views its layout maps.
 */
public abstract class AbstractTextBinding4 extends e8_2 {

    public final TextView textView;

    protected AbstractTextBinding4(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
