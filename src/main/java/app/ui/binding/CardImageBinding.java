/*
 * Holds the views of a card layout whose avatar image comes from one included image layout;
 * ivAvatar is copied out of that include once, when the binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  public final CardView cvCard;
  public final ImageTagBinding includeAvatar;
  public final ImageView ivAvatar;

  public CardImageBinding(Object bindingComponent, View root, CardView cvCard,
      ImageTagBinding includeAvatar) {
    super(bindingComponent, root, 1);
    this.cvCard = cvCard;
    this.includeAvatar = includeAvatar;
    // includeAvatar must be non-null, since its imageView is read here.
    this.ivAvatar = includeAvatar.imageView;
  }
}
