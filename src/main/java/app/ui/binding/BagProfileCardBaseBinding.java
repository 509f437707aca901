package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

/**
 * Holds the profile card's views and child bindings, plus views lifted out of those children for
 * direct access.
 */
public abstract class BagProfileCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout cardLayout;

  public final ImageWidgetBaseBinding imageWidgetBinding;

  public final AvatarBaseBinding avatarBinding;

  public final ImageViewBaseBinding2 imageViewBinding;

  public final ImageRowBaseBinding imageRowBinding;

  public final TextBaseBinding6 textBinding;

  public final View rootView;

  public final AvatarImageView avatarView;

  public final TextView tvAge;

  public final TextView tvLocation;

  public final ImageView ivWeeklyRank;

  public final ImageView imageView;

  public final ImageView imageRowView;

  public final TextView textView;



  public BagProfileCardBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout cardLayout, ViewBaseBinding5 viewBinding,
      ImageView cardCustomBg,
      ImageWidgetBaseBinding imageWidgetBinding,
      AvatarBaseBinding avatarBinding, ImageViewBaseBinding2 imageViewBinding,
      ImageRowBaseBinding imageRowBinding,
      ImageView ivWeeklyRank, TextView tvAge,
      TextView tvLocation,
      TextBaseBinding6 textBinding) {
    // The 6 equals the number of child bindings, which the subclass numbers 0 to 5 in ha.
    super(_bindingComponent, _root, 6);
    this.cardLayout = cardLayout;
    this.viewBinding = viewBinding;
    this.cardCustomBgView = cardCustomBg;
    this.imageWidgetBinding = imageWidgetBinding;
    this.avatarBinding = avatarBinding;
    this.imageViewBinding = imageViewBinding;
    this.imageRowBinding = imageRowBinding;

    this.ivWeeklyRank = ivWeeklyRank;
    this.tvAge = tvAge;

    this.tvLocation = tvLocation;
    this.textBinding = textBinding;
    // Every child must be non-null. Its fields are read here without a check, so a missing include
    // throws NullPointerException during construction.
    this.rootView = viewBinding.view;
    ImageView widgetImage = imageWidgetBinding.imageView;

    this.avatarView = avatarBinding.avatarView;
    this.imageView = imageViewBinding.imageView;
    this.imageRowView = imageRowBinding.imageView;
    this.textView = textBinding.textView;
  }



  public static final int NO_ID = 0;

  /** NO_ID under the name the bag user card reads before inflating. */
  public static final int bindingId = NO_ID;

  public final ImageView cardCustomBgView;

  public final ViewBaseBinding5 viewBinding;

  /** tvAge, under the name the bag tab's preview reads the age by. */
  public final TextView getAgeText() {
    return tvAge;
  }

  /** tvLocation, under the name the bag tab's preview reads the address by. */
  public final TextView getAddressText() {
    return tvLocation;
  }

  /** The text include's view (after tvAge and tvLocation), under the name the bag tab sets the nickname by. */
  public final TextView getNicknameText() {
    return textView;
  }

  /**
   * The first rank badge (the image include's view, before ivWeeklyRank), under the name the bag
   * tab hands to FanRankBadges, as the entry banner's daily badge.
   */
  public final ImageView getRankBadgeIcon() {
    return imageView;
  }

  /** The second rank badge (weekly), under the name the bag tab hands to FanRankBadges. */
  public final ImageView getRankBadgeLabel() {
    return ivWeeklyRank;
  }

  /** The image-row include's view, under the name the bag tab loads the level icon into. */
  public final ImageView getLevelIcon() {
    return imageRowView;
  }
}
