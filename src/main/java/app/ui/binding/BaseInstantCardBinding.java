/*
 * Holds the views of a price card for a subclass that binds them: a root ConstraintLayout, a price
 * TextView and an icon ImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInstantCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ConstraintLayout rootLayout;

  public BaseInstantCardBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ConstraintLayout rootLayout, @NonNull final ImageView instantView,
      @NonNull final TextView instantIconView, @NonNull final TextView priceText,
      @NonNull final ImageView iconImage) {
    // No observable local fields are registered at this level, so field-change callbacks come only
    // from whatever a subclass adds.
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.iconImage = iconImage;
  }
}
