/*
 * Abstract binding for a price card that keeps its ConstraintLayout, price TextView and icon
 * ImageView as public final fields, filled by InstantPriceCardBinding's constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

public abstract class BaseInstantCardBinding extends e8_2 {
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
    // The three fields are set only after super returns, so none of them is available while the
    // e8_2 constructor runs.
    super(root, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.iconImage = iconImage;
  }
}
