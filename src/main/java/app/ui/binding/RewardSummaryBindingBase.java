/*
 * Declares two text views and two included bindings of a reward summary layout, with two local
 * field ids. The includes' text views are exposed as priceView and countView.
 */
package app.ui.binding;

import android.view.View;

public abstract class RewardSummaryBindingBase extends androidx.databinding.ViewDataBinding {

    public RewardSummaryBindingBase(Object bindingComponent, View root
        , android.widget.TextView titleView
        , RewardSummaryHeaderBinding headerBinding
        ,RewardSummaryFooterBinding footerBinding
        ,android.widget.TextView subtitleView) {
        super(bindingComponent, root, 2);
        this.titleView = titleView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.subtitleView = subtitleView;
        // headerBinding and footerBinding must be non-null, since each one's textView is read
        // here.
        this.priceView = headerBinding.textView;
        this.countView = footerBinding.textView;
    }

    public static final int BINDING_INDEX = 0;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;

    public final RewardSummaryHeaderBinding headerBinding;
    public final RewardSummaryFooterBinding footerBinding;
}
