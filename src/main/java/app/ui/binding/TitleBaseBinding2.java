package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding titleView. PaymentBaseBinding uses this type for its included title.
 */
public abstract class TitleBaseBinding2 extends ViewDataBinding {
   public final TextView titleView;
   /** {@link #titleView} under the name the bindings that include this one read it by. */
   public final TextView tvLike;

   public TitleBaseBinding2(Object component, View view, TextView titleView) {
      super(component, view, 0);
      this.titleView = titleView;
      this.tvLike = this.titleView;
   }
}
