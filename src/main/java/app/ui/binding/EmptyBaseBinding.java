package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a LinearLayout with an empty-state TextView and one included NestedBinding123, all
 * fixed at construction.
 */
public abstract class EmptyBaseBinding extends ViewDataBinding {
   public final NestedBinding123 itemBinding;
   public final LinearLayout containerLayout;
   /** {@link #containerLayout} under the name the bindings that include this one read it by. */
   public final LinearLayout llBanner;
   public final TextView emptyView;
   /** {@link #emptyView} under the name the bindings that include this one read it by. */
   public final TextView tvFollow;

   public EmptyBaseBinding(Object component, View view, LinearLayout containerLayout, TextView emptyView, NestedBinding123 itemBinding) {
      super(component, view, 1);
      this.containerLayout = containerLayout;
      this.llBanner = this.containerLayout;
      this.emptyView = emptyView;
      this.tvFollow = this.emptyView;
      this.itemBinding = itemBinding;
   }
}
