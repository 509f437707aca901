/*
 * Thin ViewDataBinding base that takes the root view first and lets each subclass choose how many
 * observable local fields it tracks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInflatedBinding extends ViewDataBinding {
  public BaseInflatedBinding(@NonNull final View root, int localFieldCount,
      @NonNull final Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
