/*
 * Keeps the one ImageView of an icon layout for ImageBindingImpl; icon and logoView name the same
 * view, and the base constructor is told of no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding4 extends ViewDataBinding {

    public final ImageView icon;
    /** icon, under the name ProfileBaseBinding reads. */
    public final ImageView logoView;

    public ImageBinding4(final Object _bindingComponent, final View _root
            , ImageView iconParam
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = iconParam;
        this.logoView = this.icon;
    }
}
