/*
 * Abstract binding that holds an included ToolbarBinding and a background ImageView, after handing
 * the root view, the count 1 and the component to the e8_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentBaseBinding extends e8_2 {
   public final ImageView backgroundView;
   public final ToolbarBinding toolbarBinding;

   public FragmentBaseBinding(Object component, View view, ToolbarBinding toolbarBinding, FragmentContainerView containerView, ImageView backgroundView) {
      super(view, 1, component);
      this.toolbarBinding = toolbarBinding;
      this.backgroundView = backgroundView;
   }
}
