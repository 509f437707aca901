/*
 * Abstract e8_2 base holding one ImageView supplied by the subclass. It passes zero to the super
 * constructor as its int argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class AbstractActionBinding extends e8_2 {
   public final ImageView actionImage;

   public AbstractActionBinding(Object bindingComponent, View root, ImageView actionImage) {
      super(root, 0, bindingComponent);
      this.actionImage = actionImage;
   }
}
