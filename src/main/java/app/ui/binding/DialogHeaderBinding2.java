package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PhotoBindingImpl: the views its layout maps.
 */
public abstract class DialogHeaderBinding2 extends ViewDataBinding {

    public final ImageView photo;
    /** {@link #photo} under the name the bindings that include this one read it by. */
    public final ImageView headerIcon;

    protected DialogHeaderBinding2(Object bindingComponent, View root, ImageView photo) {
        super(bindingComponent, root, 0);
        this.photo = photo;
        this.headerIcon = this.photo;
    }
}
