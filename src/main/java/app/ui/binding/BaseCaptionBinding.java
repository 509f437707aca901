/*
 * Base binding that holds one TextView from an inflated layout for the subclass that binds it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public BaseCaptionBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final TextView textView) {
    // Zero observable local fields are registered at this level.
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
