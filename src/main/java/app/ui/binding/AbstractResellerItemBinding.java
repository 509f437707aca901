package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for reseller item bindings. The 5 passed to the superclass matches the five includes:
 * header, content, footer, action and price.
 */
public abstract class AbstractResellerItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /** rootLayout, under the name ResellerAdapter reads. */
    public final ConstraintLayout layoutRoot;
    public final ResellerHeaderBinding headerBinding;
    public final ImageView leftIconView;
    /** leftIconView, under the name ResellerAdapter reads. */
    public final ImageView avatarView;
    public final ResellerContentBinding contentBinding;
    public final ResellerFooterBinding footerBinding;
    public final ResellerActionBinding actionBinding;
    public final TextView primaryText;
    /** primaryText, under the name ResellerAdapter reads. */
    public final TextView titleView;
    public final ResellerPriceBinding priceBinding;
    public final TextView secondaryText;
    /** secondaryText, under the name ResellerAdapter reads. */
    public final TextView countView;
    public final TextView tertiaryText;
    public final View statusView;
    /** statusView, the online-status dot, under the name the reseller row (app.ui.ResellerAdapter) reads it by. */
    public final View dividerView;
    public final ImageView headerIcon;
    /** headerIcon, under the name ResellerAdapter reads. */
    public final ImageView headerTitle;
    public final TextView contentText;
    /** contentText, under the name ResellerAdapter reads. */
    public final TextView contentTitle;
    public final TextView footerText;
    /** footerText, under the name ResellerAdapter reads. */
    public final TextView footerTitle;
    public final TextView actionText;
    /** actionText, under the name ResellerAdapter reads. */
    public final TextView actionTitle;
    public final TextView priceText;
    /** priceText, under the name ResellerAdapter reads. */
    public final TextView priceTitle;

    public AbstractResellerItemBinding(Object obj, View view, ConstraintLayout rootLayout, ResellerHeaderBinding headerBinding, ImageView leftIconView, ResellerContentBinding contentBinding, ResellerFooterBinding footerBinding, ResellerActionBinding actionBinding, TextView primaryText, ResellerPriceBinding priceBinding, TextView secondaryText, TextView tertiaryText, View statusView) {
        super(obj, view, 5);
        this.rootLayout = rootLayout;
        this.layoutRoot = this.rootLayout;
        this.headerBinding = headerBinding;
        this.leftIconView = leftIconView;
        this.avatarView = this.leftIconView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.actionBinding = actionBinding;
        this.primaryText = primaryText;
        this.titleView = this.primaryText;
        this.priceBinding = priceBinding;
        this.secondaryText = secondaryText;
        this.countView = this.secondaryText;
        this.tertiaryText = tertiaryText;
        this.statusView = statusView;
        this.dividerView = this.statusView;
        // The icon and text shortcuts are read from the includes at construction, so all five
        // included bindings must be non-null here.
        headerIcon = headerBinding.imageView;
        this.headerTitle = this.headerIcon;
        contentText = contentBinding.textView;
        this.contentTitle = this.contentText;
        footerText = footerBinding.textView;
        this.footerTitle = this.footerText;
        actionText = actionBinding.textView;
        this.actionTitle = this.actionText;
        priceText = priceBinding.textView;
        this.priceTitle = this.priceText;
    }
}
