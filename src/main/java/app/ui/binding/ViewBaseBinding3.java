package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one plain View as dividerView. ViewContentBinding extends it.
 */
public abstract class ViewBaseBinding3 extends ViewDataBinding {
   public final View dividerView;
   /** {@link #dividerView} under the name the bindings that include this one read it by. */
   public final View shadowView;

   public ViewBaseBinding3(Object component, View view, View dividerView) {
      super(component, view, 0);
      this.dividerView = dividerView;
      this.shadowView = this.dividerView;
   }
}
