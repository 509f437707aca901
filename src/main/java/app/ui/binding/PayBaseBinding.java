/*
 * Base binding for a pay page. It keeps two container layouts, six included bindings and several
 * directly bound views, and it copies out the views inside the includes so callers reach them
 * without walking the include tree. A concrete subclass such as PayFragmentBinding maps the
 * inflated views and passes them to the constructor. The static bind methods attach a binding to
 * an already inflated view of R.layout.fragment_pay.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PayBaseBinding extends ViewDataBinding {

    public static final int bindingRootIndex = 0;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintCardBinding headerInclude;

    public final PayItemIncludeBinding itemInclude;

    public final PayInfoIncludeBinding infoInclude;

    public final ImageView logoImage;

    public final PayActionIncludeBinding actionInclude;

    public final ImageView arrowImage;

    public final ConstraintLayout priceLayout;

    public final TextView priceText;

    public final PayCouponIncludeBinding couponInclude;

    public final TextView discountText;

    public final TextView totalText;

    public final PairViewBinding bottomInclude;

    public final ConstraintLayout headerRoot;

    public final ImageView headerIcon;

    public final TextView headerTitle;

    public final Button submitButton;

    public final ImageView itemIcon;

    public final RecyclerView itemList;

    public final TextView itemTitle;

    public final TextView itemSubtitle;

    public final ImageView infoIcon;

    public final ImageView actionIcon;

    public final TextView couponText;

    public final View bottomDivider;

    public PayBaseBinding(final Object component,
                          final View rootView,
                          final ConstraintLayout contentLayout,
                          final ConstraintLayout footerLayout,
                          final ConstraintCardBinding headerInclude,
                          final PayItemIncludeBinding itemInclude,
                          final PayInfoIncludeBinding infoInclude,
                          final ImageView logoImage,
                          final PayActionIncludeBinding actionInclude,
                          final ImageView arrowImage,
                          final ConstraintLayout priceLayout,
                          final TextView priceText,
                          final PayCouponIncludeBinding couponInclude,
                          final TextView discountText,
                          final TextView totalText,
                          final PairViewBinding bottomInclude) {
        // 6 observable local fields, matching the six includes that PayFragmentBinding's
        // onFieldChange handles as ids 0 to 5.
        super(component, rootView, 6);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerInclude = headerInclude;
        this.itemInclude = itemInclude;
        this.infoInclude = infoInclude;
        this.logoImage = logoImage;
        this.actionInclude = actionInclude;
        this.arrowImage = arrowImage;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.couponInclude = couponInclude;
        this.discountText = discountText;
        this.totalText = totalText;
        this.bottomInclude = bottomInclude;
        // Every include is dereferenced from here on, so all six must be non-null. Some reads go
        // two levels deep, e.g. headerTitle comes from headerInclude.titleInclude.textView.
        headerRoot = headerInclude.rootLayout;
        headerIcon = headerInclude.imageView;
        headerTitle = headerInclude.titleInclude.textView;
        // submitButton, itemIcon, itemList and itemTitle come from bindings nested inside
        // itemInclude, so those nested bindings must already be set on itemInclude.
        submitButton = itemInclude.submitBinding.button;
        itemIcon = itemInclude.iconBinding.imageView;
        itemList = itemInclude.listBinding.recyclerView;
        itemTitle = itemInclude.titleBinding.textView;
        // itemSubtitle, infoIcon, actionIcon, couponText and bottomDivider are direct views of
        // their includes, not views of nested bindings.
        itemSubtitle = itemInclude.subtitleText;
        infoIcon = infoInclude.infoIcon;
        actionIcon = actionInclude.actionIcon;
        couponText = couponInclude.couponText;
        bottomDivider = bottomInclude.divider;
    }

    /** footerLayout (the VIP card footer), under the name the pay page's VIP banner reads the context by. */
    public final ConstraintLayout getCardRoot() {
        return footerLayout;
    }

    public static PayBaseBinding bind(android.view.View view) {
        // Binds with the default DataBindingComponent set on DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PayBaseBinding bind(android.view.View view, Object component) {
        // ViewDataBinding.bind resolves the binding class registered for R.layout.fragment_pay.
        // The cast requires that class to extend PayBaseBinding.
        return (PayBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_pay);
    }
}
