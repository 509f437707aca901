package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

/**
 * Base of PhotoBindingImpl: the views its layout maps.
 */
public abstract class DialogHeaderBinding2 extends e8_2 {

    public final ImageView photo;
    /** {@link #photo} under the name the bindings that include this one read it by. */
    public final ImageView headerIcon;

    protected DialogHeaderBinding2(Object bindingComponent, View root, ImageView photo) {
        super(root, 0, bindingComponent);
        this.photo = photo;
        this.headerIcon = this.photo;
    }
}
