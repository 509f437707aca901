package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of AvatarBinding2: the views its layout maps.
 */
public abstract class MainTopBinding extends e8_2 {

    public final ImageView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final ImageView nw;

    protected MainTopBinding(Object bindingComponent, View root, ImageView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.nw = this.rootView;
    }
}
