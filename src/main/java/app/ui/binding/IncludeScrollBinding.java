package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one included ProfileBaseBinding2 inside a NestedScrollView. Both references are fixed
 * at construction.
 */
public abstract class IncludeScrollBinding extends ViewDataBinding {
   public final ProfileBaseBinding2 contentBinding;
   /** {@link #contentBinding} under the name the bindings that include this one read it by. */
   public final ProfileBaseBinding2 nw;
   public final NestedScrollView scrollView;

   public IncludeScrollBinding(Object component, View view, ProfileBaseBinding2 contentBinding, NestedScrollView scrollView) {
      super(component, view, 1);
      this.contentBinding = contentBinding;
      this.nw = this.contentBinding;
      this.scrollView = scrollView;
   }
}
