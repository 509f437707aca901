/*
 * Base for a screen binding that exposes an included toolbar's binding and a background ImageView;
 * ViewDataBinding is told of one observed local field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBaseBinding extends ViewDataBinding {
   public final ImageView backgroundView;
   public final ToolbarBinding toolbarBinding;

   public FragmentBaseBinding(Object component, View view, ToolbarBinding toolbarBinding, FragmentContainerView containerView, ImageView backgroundView) {
      super(component, view, 1);
      this.toolbarBinding = toolbarBinding;
      this.backgroundView = backgroundView;
   }
}
