/*
 * Base for an item binding with an icon, a title and one nested ContentBinding. rootView is taken
 * from the nested binding's view, not from the root passed in, so includedBinding must be
 * non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final ContentBinding includedBinding;
    public final View rootView;

    public ImageTextItemBinding(Object _bindingComponent, View root, ImageView iconView, TextView titleView, ContentBinding includedBinding) {
        super(_bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.includedBinding = includedBinding;
        this.rootView = includedBinding.view;
    }
}
