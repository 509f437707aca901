package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one ImageView; the 0 passed up matches subclasses whose onFieldChange() watches nothing.
 */
public abstract class AbstractImageBinding3 extends ViewDataBinding {
   public final ImageView image;

   public AbstractImageBinding3(Object bindingComponent, View root, ImageView image) {
      super(bindingComponent, root, 0);
      this.image = image;
   }
}
