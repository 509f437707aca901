/*
 * Holds the views and included bindings of an info item for subclasses that map and bind them,
 * passing a local field count of 4 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemInfoBinding extends androidx.databinding.ViewDataBinding {

    public ItemInfoBinding(final Object _bindingComponent, final View _root, final FrameBinding headerBinding, final AbstractIconBinding iconBinding, final AbstractAvatarBinding bodyBinding, final TextView titleView, final TextView subtitleView, final TextView descView, final AbstractSubtitleBinding footerBinding) {
        super(_bindingComponent, _root, 4);
        this.headerBinding = headerBinding;
        this.iconBinding = iconBinding;
        this.bodyBinding = bodyBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descView = descView;
        this.footerBinding = footerBinding;
        // Reading icon, avatar and subtitle from the includes requires iconBinding, bodyBinding
        // and footerBinding to be non-null; a null one throws NullPointerException here.
        ImageView iconView = this.iconBinding.icon;
        ImageView avatarView = this.bodyBinding.avatar;
        TextView textView = this.footerBinding.subtitle;
    }

    public final TextView titleView;

    public final AbstractIconBinding iconBinding;

    public final TextView subtitleView;

    public final AbstractSubtitleBinding footerBinding;

    public final AbstractAvatarBinding bodyBinding;

    public final FrameBinding headerBinding;

    public static final int PAGE_ID = 0;

    public final TextView descView;

}
