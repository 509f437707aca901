/*
 * Abstract binding with no view fields, used by TextHintBinding; the constructor forwards root,
 * count and component unchanged to e8_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class BaseInflatedBinding extends e8_2 {
  public BaseInflatedBinding(@NonNull final View root, int localFieldCount,
      @NonNull final Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
