/*
 * Base binding that holds a single ImageView from an inflated layout for a concrete subclass to
 * bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public BaseImageBinding2(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ImageView imageView) {
    // Passes zero, so no observable local fields are tracked here.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
}
