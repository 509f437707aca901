/*
 * Abstract binding holding three buy-type Views and a LinearLayout container, all given by the
 * subclass, and it declares no local observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractVipBuyBinding extends ViewDataBinding {
    @NonNull
    public final View buyType1;
    @NonNull
    public final View buyType2;
    @NonNull
    public final View buyType3;
    @NonNull
    public final LinearLayout container;

   public  AbstractVipBuyBinding( Object bindingComponent, View root, View buyType1, View buyType2,View buyType3, LinearLayout container) {
        // Zero local fields, so nothing here is watched for changes.
        super(bindingComponent,root, 0);
        this.buyType1 = buyType1;
        this.buyType2 = buyType2;
        this.buyType3 = buyType3;
        this.container = container;
    }
}
