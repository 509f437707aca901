/*
 * An abstract base binding for a layout with one image view, passing 0 observable local fields to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageViewBinding3(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
