/*
 * Base for bindings exposing one ImageView as imageView, telling ViewDataBinding there are no
 * observed local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
   public final ImageView imageView;

   public ImageOnlyBinding2(Object component, View view, ImageView imageView) {
      super(component, view, 0);
      this.imageView = imageView;
   }
}
