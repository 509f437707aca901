package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeTextView;

public abstract class GiftPanelFloatingBannerBaseBinding extends e8_2 {
  public final InfiniteHorizontalMarqueeTextView marqueeText;

  public final ImageView imageView;



  public GiftPanelFloatingBannerBaseBinding(Object _bindingComponent, View _root,
      ImageFooterBaseBinding floatingBannerBinding,
      InfiniteHorizontalMarqueeTextView marqueeText) {
    // The 1 equals the single child binding, which must be non-null because its imageView is read
    // below.
    super(_root, 1, _bindingComponent);
    this.floatingBannerBinding = floatingBannerBinding;
    this.marqueeText = marqueeText;
    this.imageView = floatingBannerBinding.imageView;
  }


  
  public static final int NO_ID = 0;

  public final ImageFooterBaseBinding floatingBannerBinding;
}
