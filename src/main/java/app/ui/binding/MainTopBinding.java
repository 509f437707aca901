package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of AvatarBinding2: the views its layout maps.
 */
public abstract class MainTopBinding extends ViewDataBinding {

    public final ImageView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final ImageView nw;

    protected MainTopBinding(Object bindingComponent, View root, ImageView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.nw = this.rootView;
    }
}
