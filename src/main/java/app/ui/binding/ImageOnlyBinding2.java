/*
 * Abstract binding that stores one ImageView after passing the root view, 0 and the component to
 * the e8_2 constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageOnlyBinding2 extends e8_2 {
   public final ImageView imageView;

   public ImageOnlyBinding2(Object component, View view, ImageView imageView) {
      super(view, 0, component);
      this.imageView = imageView;
   }
}
