/*
 * An abstract base binding that exposes the single image view of its layout and declares no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTagBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageTagBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
