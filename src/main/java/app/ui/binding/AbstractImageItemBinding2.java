/*
 * Abstract e8_2 base that keeps one ImageView from its subclass. Zero is the int argument it hands
 * to the super constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class AbstractImageItemBinding2 extends e8_2 {
   public final ImageView image;

   public AbstractImageItemBinding2(Object bindingComponent, View root, ImageView image) {
      super(root, 0, bindingComponent);
      this.image = image;
   }
}
