package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of PaymentActivityBinding: the payment sheet views and its five includes.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

    public final ListCardBinding includeTab;
    public final ConstraintLayout rootLayout;
    public final FrameLayout flContainer;
    public final AbstractContainerBinding includeHeader;
    public final RecyclerView rvPayList;
    public final TextView tvDiscount;
    public final TextBaseBinding includeEdit;
    public final AbstractTextBinding includeBottom;
    public final TextView tvPayPrice;
    public final TextView tvPaymentContinue;
    public final ViewOnlyBinding3 includeFooter;

    protected MainFragmentBinding(Object bindingComponent, View root, ListCardBinding includeTab, ConstraintLayout rootLayout, FrameLayout flContainer, AbstractContainerBinding includeHeader, RecyclerView rvPayList, TextView tvDiscount, TextBaseBinding includeEdit, AbstractTextBinding includeBottom, TextView tvPayPrice, TextView tvPaymentContinue, ViewOnlyBinding3 includeFooter) {
        super(bindingComponent, root, 5);
        this.includeTab = includeTab;
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
        this.includeHeader = includeHeader;
        this.rvPayList = rvPayList;
        this.tvDiscount = tvDiscount;
        this.includeEdit = includeEdit;
        this.includeBottom = includeBottom;
        this.tvPayPrice = tvPayPrice;
        this.tvPaymentContinue = tvPaymentContinue;
        this.includeFooter = includeFooter;
    }
}
