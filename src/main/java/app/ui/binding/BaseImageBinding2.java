/*
 * Abstract binding that holds a single ImageView next to the root view, set once by the subclass
 * constructor and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class BaseImageBinding2 extends e8_2 {
  @NonNull
  public final ImageView imageView;

  public BaseImageBinding2(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ImageView imageView) {
    super(root, 0, bindingComponent);
    this.imageView = imageView;
  }
}
