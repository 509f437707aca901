/*
 * Abstract base that keeps final references to two included bindings, image card and image tab,
 * and three direct views: two corner images and the bubble text. The constructor stores each
 * argument and copies each include's imageView into imageCardView and imageTabView, so callers
 * reach those images directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class ChatBubbleBaseBinding extends e8_2 {
  public final ImageView bubbleLeftTop;

  public final ImageView bubbleRightTop;

  public final TextView bubbleText;

  public final ImageView imageCardView;

  public final ImageView imageTabView;



  public ChatBubbleBaseBinding(Object _bindingComponent, View _root,
      ImageCardBaseBinding imageCardBinding, ImageView bubbleLeftTop,
      ImageTabBaseBinding imageTabBinding,
      ImageView bubbleRightTop, TextView bubbleText) {
    super(_root, 2, _bindingComponent);
    this.imageCardBinding = imageCardBinding;
    this.bubbleLeftTop = bubbleLeftTop;
    this.imageTabBinding = imageTabBinding;
    this.bubbleRightTop = bubbleRightTop;
    this.bubbleText = bubbleText;
    // Reads imageView from each include, so neither include argument may be null.
    this.imageCardView = imageCardBinding.imageView;
    this.imageTabView = imageTabBinding.imageView;
  }



  public static final int NO_ID = 0;

  public final ImageCardBaseBinding imageCardBinding;

  public final ImageTabBaseBinding imageTabBinding;
}
