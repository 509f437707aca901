package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TextItemBinding6: the views its layout maps.
 */
public abstract class AbstractTextBinding4 extends ViewDataBinding {

    public final TextView textView;

    protected AbstractTextBinding4(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
