package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Chat bubble views and two child bindings, with each child's imageView copied out for direct
 * access.
 */
public abstract class ChatBubbleBaseBinding extends ViewDataBinding {
  public final ImageView bubbleLeftTop;

  public final ImageView bubbleRightTop;

  public final TextView bubbleText;

  public final ImageView imageCardView;

  public final ImageView imageTabView;

  /**
   * The bubble's text and top corner images under the names the chat bubble view uses
   * (bubbleText, bubbleLeftTop, bubbleRightTop).
   */
  public final TextView contentText;

  public final ImageView upperLeftImage;

  public final ImageView upperRightImage;

  /**
   * The bubble's lower corner images, the image views of its two includes in layout order (card
   * first, left; tab second, right), under the names the chat bubble view loads the frame's lower
   * corners into.
   */
  public final ImageView lowerLeftImage;

  public final ImageView lowerRightImage;



  public ChatBubbleBaseBinding(Object _bindingComponent, View _root,
      ImageCardBaseBinding imageCardBinding, ImageView bubbleLeftTop,
      ImageTabBaseBinding imageTabBinding,
      ImageView bubbleRightTop, TextView bubbleText) {
    // The 2 equals the two child bindings. Both must be non-null, because their imageView fields
    // are read below.
    super(_bindingComponent, _root, 2);
    this.imageCardBinding = imageCardBinding;
    this.bubbleLeftTop = bubbleLeftTop;
    this.imageTabBinding = imageTabBinding;
    this.bubbleRightTop = bubbleRightTop;
    this.bubbleText = bubbleText;
    this.imageCardView = imageCardBinding.imageView;
    this.imageTabView = imageTabBinding.imageView;
    this.contentText = bubbleText;
    this.upperLeftImage = bubbleLeftTop;
    this.upperRightImage = bubbleRightTop;
    this.lowerLeftImage = this.imageCardView;
    this.lowerRightImage = this.imageTabView;
  }



  public static final int NO_ID = 0;

  /** NO_ID under the short name the chat bubble view reads before inflating. */
  public static final int rg = NO_ID;

  public final ImageCardBaseBinding imageCardBinding;

  public final ImageTabBaseBinding imageTabBinding;
}
