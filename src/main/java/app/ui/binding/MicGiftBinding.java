/*
 * An abstract binding for a mic gift list row: it exposes one image view under two names and holds
 * the user info the row shows. Subclasses implement the setters for that user and for the list
 * adapter handler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.live.data.MicGiftUserInfo;
import gift.ui.MicGiftListAdapter;

public abstract class MicGiftBinding extends ImageIncludeBinding {
  public final ImageView imageView;
  /** imageView, under the name DataBinderMapperImpl reads. */
  public final ImageView boundView;

  public MicGiftUserInfo mMicGiftUser;

  public MicGiftBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 1, imageView);
    this.imageView = imageView;
    this.boundView = this.imageView;
  }

  public abstract void setMicGiftUser(MicGiftUserInfo micGiftUser);

  public abstract void setHandler(MicGiftListAdapter handler);
}
