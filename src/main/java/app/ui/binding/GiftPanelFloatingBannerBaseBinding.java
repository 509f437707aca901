package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeTextView;

public abstract class GiftPanelFloatingBannerBaseBinding extends ViewDataBinding {
  public final InfiniteHorizontalMarqueeTextView marqueeText;

  public final ImageView imageView;

  /** The root, whose background the banner image becomes (the gift panel calls it bannerRoot). */
  public final View bannerBackground;



  public GiftPanelFloatingBannerBaseBinding(Object _bindingComponent, View _root,
      ImageFooterBaseBinding floatingBannerBinding,
      InfiniteHorizontalMarqueeTextView marqueeText) {
    // The 1 equals the single child binding, which must be non-null because its imageView is read
    // below.
    super(_bindingComponent, _root, 1);
    this.floatingBannerBinding = floatingBannerBinding;
    this.marqueeText = marqueeText;
    this.imageView = floatingBannerBinding.imageView;
    this.bannerBackground = _root;
  }

  /** [bannerBackground] under the name the gift panel reads. */
  public View getBannerRoot() {
    return bannerBackground;
  }

  /** The arrow image (the included image view) under the name the gift panel reads. */
  public ImageView getTitle() {
    return imageView;
  }

  public static GiftPanelFloatingBannerBaseBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    return (GiftPanelFloatingBannerBaseBinding) ViewDataBinding.inflateInternal(inflater,
        chat.beltevik.videocall.R.layout.layout_gift_panel_floating_banner, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }


  
  public static final int NO_ID = 0;

  public final ImageFooterBaseBinding floatingBannerBinding;
}
