/*
 * Holds the views and included bindings of a match card for a concrete binding to fill, reserving
 * five local fields in ViewDataBinding. Besides storing each constructor argument, it lifts one
 * view out of each of four includes into its own field, so callers reach those views without going
 * through the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class MatchCardBinding extends androidx.databinding.ViewDataBinding {

    public MatchCardBinding(final Object _bindingComponent, final View _root, final ConstraintLayout rootLayout, final MatchHeaderBinding avatarView, final ImageView iconView, final ImageView badgeView, final ImageView coverView, final MatchLocationBinding headerBinding, final MatchAvatarBinding bodyBinding, final MatchNameBinding footerBinding, final TextView titleView, final TextView subtitleView, final MatchDividerBinding tagBinding, final View dividerView) {
        super(_bindingComponent, _root, 5);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagBinding = tagBinding;
        this.dividerView = dividerView;
        // These four reads need the header, body, footer and tag includes to be non-null. cardIcon
        // is headerBinding.icon. animationView and effectView are SVGAImageViews taken from
        // bodyBinding.avatarView and footerBinding.nameView. labelView is tagBinding.divider.
        this.cardIcon = this.headerBinding.icon;
        this.animationView = this.bodyBinding.avatarView;
        this.effectView = this.footerBinding.nameView;
        this.labelView = this.tagBinding.divider;
    }

    public final MatchDividerBinding tagBinding;

    public final SVGAImageView effectView;

    public final MatchAvatarBinding bodyBinding;

    public final MatchNameBinding footerBinding;

    public final ImageView iconView;

    public final MatchLocationBinding headerBinding;

    public final ImageView badgeView;

    /**
     * Holds a MatchHeaderBinding include, not a plain view, and is not one of the four includes
     * read in the constructor.
     */
    public final MatchHeaderBinding avatarView;

    public final ImageView coverView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView labelView;

    public final View dividerView;

    public final ConstraintLayout rootLayout;

    public final ImageView cardIcon;

    public final SVGAImageView animationView;

}
