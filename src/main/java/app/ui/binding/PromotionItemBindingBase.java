package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the item's views and four includes, plus shortcut fields read out of those includes.
 */
public abstract class PromotionItemBindingBase extends ViewDataBinding {

  // views
  public final TextView titleText;
  public final View viewBackground;
  public final View viewBottom;
  public final ImageView ivImage;
  public final TextView tvSubtitle;
  public final TextView tvTitle;
  public final TextView tvLabel;
  public final View viewTop;
  public final TextView tvValue;
  /** The coin count (titleText, R.id.tvCoin) and the extra coins after it, under the names the promotion row (app.ui.PromotionAdapter) sets them by. */
  public final TextView tvCoins;
  public final TextView tvExtraCoins;

  // bindings
  public final AbstractImageFiveBinding headerInclude;
  public final BodyIncludeBinding bodyInclude;
  public final AbstractTextInflateBinding tagInclude;
  public final AbstractTextFiveBinding footerInclude;

  public PromotionItemBindingBase(Object bindingComponent, View root,
      AbstractImageFiveBinding headerInclude,
      View viewTop,
      View viewBottom,
      BodyIncludeBinding bodyInclude,
      TextView titleText,
      AbstractTextInflateBinding tagInclude,
      AbstractTextFiveBinding footerInclude,
      View viewBackground) {
    super(bindingComponent, root, 4);
    this.headerInclude = headerInclude;
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.bodyInclude = bodyInclude;
    this.titleText = titleText;
    this.tagInclude = tagInclude;
    this.footerInclude = footerInclude;
    this.viewBackground = viewBackground;
    // The shortcut fields are read from the includes here, so all four include arguments must be
    // non-null or construction throws NullPointerException.
    this.ivImage = headerInclude.imageView;
    LinearLayout bodyLayout = bodyInclude.contentLayout;
    this.tvSubtitle = bodyInclude.tvSubtitle;
    this.tvTitle = bodyInclude.titleInclude.textView;
    this.tvLabel = tagInclude.textView;
    this.tvValue = footerInclude.textView;
    this.tvCoins = titleText;
    // GUESS: the extra coins ("+20") show in the footer include's text, the one text of the row the adapter sets no other way.
    this.tvExtraCoins = tvValue;
  }
}
