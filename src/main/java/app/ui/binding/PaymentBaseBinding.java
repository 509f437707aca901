package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a LinearLayout with a price TextView and one included TitleBaseBinding2, all fixed at
 * construction.
 */
public abstract class PaymentBaseBinding extends ViewDataBinding {
   public final LinearLayout containerLayout;
   public final TextView priceView;
   /** {@link #priceView} under the name the bindings that include this one read it by. */
   public final TextView tvFans;
   public final TitleBaseBinding2 titleBinding;
   /** {@link #titleBinding} under the name the bindings that include this one read it by. */
   public final TitleBaseBinding2 likeBinding;

   public PaymentBaseBinding(Object component, View view, LinearLayout containerLayout, TextView priceView, TitleBaseBinding2 titleBinding) {
      super(component, view, 1);
      this.containerLayout = containerLayout;
      this.priceView = priceView;
      this.tvFans = this.priceView;
      this.titleBinding = titleBinding;
      this.likeBinding = this.titleBinding;
   }
}
