/*
 * Base binding that exposes one ImageView to subclasses and passes 0 up as its count of observed
 * local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionBinding extends ViewDataBinding {
   public final ImageView actionImage;

   public AbstractActionBinding(Object bindingComponent, View root, ImageView actionImage) {
      super(bindingComponent, root, 0);
      this.actionImage = actionImage;
   }
}
