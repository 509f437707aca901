package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView as labelView, fixed at construction.
 */
public abstract class LabelBaseBinding2 extends ViewDataBinding {
   public final TextView labelView;
   /** {@link #labelView} under the name the bindings that include this one read it by. */
   public final TextView tvDiamond;

   public LabelBaseBinding2(Object component, View view, TextView labelView) {
      super(component, view, 0);
      this.labelView = labelView;
      this.tvDiamond = this.labelView;
   }
}
