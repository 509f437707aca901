/*
 * Declares the abstract binding for a reseller row: a root layout, five included bindings (header,
 * content, footer, action, price), an icon, three texts and a status view. The constructor keeps
 * every view it is given. It also copies one inner view out of each include into a plain field, so
 * callers can reach those views without going through the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

public abstract class AbstractResellerItemBinding extends e8_2 {

    public final ConstraintLayout rootLayout;
    public final ResellerHeaderBinding headerBinding;
    public final ImageView leftIconView;
    public final ResellerContentBinding contentBinding;
    public final ResellerFooterBinding footerBinding;
    public final ResellerActionBinding actionBinding;
    public final TextView primaryText;
    public final ResellerPriceBinding priceBinding;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final View statusView;
    public final ImageView headerIcon;
    public final TextView contentText;
    public final TextView footerText;
    public final TextView actionText;
    public final TextView priceText;

    public AbstractResellerItemBinding(Object obj, View view, ConstraintLayout rootLayout, ResellerHeaderBinding headerBinding, ImageView leftIconView, ResellerContentBinding contentBinding, ResellerFooterBinding footerBinding, ResellerActionBinding actionBinding, TextView primaryText, ResellerPriceBinding priceBinding, TextView secondaryText, TextView tertiaryText, View statusView) {
        // The 5 passed up equals the number of included bindings held here.
        super(view, 5, obj);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.leftIconView = leftIconView;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.actionBinding = actionBinding;
        this.primaryText = primaryText;
        this.priceBinding = priceBinding;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.statusView = statusView;
        // Each include is dereferenced here, so none of the five may be null at construction.
        headerIcon = headerBinding.imageView;
        contentText = contentBinding.textView;
        footerText = footerBinding.textView;
        actionText = actionBinding.textView;
        priceText = priceBinding.textView;
    }
}
