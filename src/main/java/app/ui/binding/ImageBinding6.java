/*
 * Abstract base for a binding whose only view is an ImageView, exposed as imageView; the root and
 * component go to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

public abstract class ImageBinding6 extends e8_2 {
  public final ImageView imageView;

  public ImageBinding6(Object _bindingComponent, View _root, ImageView imageView) {
    super(_root, 0, _bindingComponent);
    this.imageView = imageView;
  }
}
