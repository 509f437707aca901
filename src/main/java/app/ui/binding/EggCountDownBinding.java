package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding249 binds: its one view.
 */
public abstract class EggCountDownBinding extends ViewDataBinding {

    public final TextView subtitleView;

    protected EggCountDownBinding(Object bindingComponent, View root, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
    }
}
