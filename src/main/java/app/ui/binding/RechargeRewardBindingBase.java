/*
 * Declares the views and four included bindings of a recharge reward dialog layout for data
 * binding, with four local field ids. The bind methods attach to an already inflated view of
 * R.layout.dialog_recharge_reward. The constructor stores what a subclass passes and takes the two
 * price text views from the summary and list includes.
 */
package app.ui.binding;

import android.view.View;

public abstract class RechargeRewardBindingBase extends androidx.databinding.ViewDataBinding {

    public RechargeRewardBindingBase(Object bindingComponent, View root
        , RechargeRewardHeaderBinding rewardHeader
        ,android.widget.ImageView closeView
        ,androidx.recyclerview.widget.RecyclerView rewardList
        ,ValueTextBinding summaryBinding
        ,RechargeRewardSummaryBinding listBinding
        ,RechargeRewardTotalBinding totalBinding
        ,android.widget.TextView priceView) {
        super(bindingComponent, root, 4);
        this.rewardHeader = rewardHeader;
        this.closeView = closeView;
        this.rewardList = rewardList;
        // Names and types are crossed: summaryBinding holds a ValueTextBinding and
        // listBinding a RechargeRewardSummaryBinding.
        this.summaryBinding = summaryBinding;
        this.listBinding = listBinding;
        this.totalBinding = totalBinding;
        this.priceView = priceView;
        // summaryBinding, listBinding and totalBinding must be non-null, because each one's
        // textView is read here.
        this.originalPriceView = summaryBinding.textView;
        this.rechargeView = listBinding.textView;
        android.widget.TextView totalTextView = totalBinding.textView;
    }

    public static final int BINDING_INDEX = 0;

    public static RechargeRewardBindingBase bind(View view) {
        // Uses the library's default binding component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RechargeRewardBindingBase bind(View view, Object component) {
        // The layout id is given explicitly instead of being read from the view, and the result is
        // cast to this base type.
        return (RechargeRewardBindingBase) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.dialog_recharge_reward);
    }
    @androidx.annotation.NonNull
    public final android.widget.TextView originalPriceView;
    @androidx.annotation.NonNull
    public final android.widget.TextView rechargeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rewardList;

    public final RechargeRewardHeaderBinding rewardHeader;
    public final RechargeRewardSummaryBinding listBinding;
    public final ValueTextBinding summaryBinding;
    public final RechargeRewardTotalBinding totalBinding;
}
