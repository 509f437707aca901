/*
 * Binds each PhotoItem into an item_vibe_wall row: the item's label is loaded as the image with a
 * fallback picture, and a collect icon reflects the selected flag.
 */
package app.vibe;

import android.view.View;
import android.widget.ImageView;

import app.bottomlist.ViewBindings;
import app.ui2.ItemBindingAdapter;
import app.util3.ClickUtils;

import chat.streammet.videocall.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import photo.PhotoItem;

public final class VibeWallAdapter extends ItemBindingAdapter<PhotoItem> {
   public Function1<? super PhotoItem, Unit> onVibeSelected;
   public final int defaultImageRes = R.mipmap.bg_image_wall_default_pic;

   public VibeWallAdapter() {
      super(null);
   }

   @Override
   public int layoutResId() {
      return R.layout.item_vibe_wall;
   }

   @Override
   public void bindItem(View view, PhotoItem item) {
      ImageView img = (ImageView)view.findViewById(R.id.ivAvatar);
      Integer id = this.defaultImageRes;
      ViewBindings.loadImage(img, item.getLabel(), 12.0F, id);
      ImageView ivIcon = (ImageView)view.findViewById(R.id.ivCollectIcon);
      // The icon is set on every bind, selected or not, so a recycled row never keeps the previous
      // item's icon.
      ivIcon.setImageResource(item.getSelected() ? R.mipmap.icon_vibe_collected : R.mipmap.icon_vibe_collect);
      // Both icons get throttled listeners built from this adapter and the bound item, replacing
      // any listener left from the row's earlier item.
      ClickUtils.setThrottledClickListener(ivIcon, new ChatMenuSwitchLambda(this, item));
      ImageView ivDownload = (ImageView)view.findViewById(R.id.ivDownload);
      ClickUtils.setThrottledClickListener(ivDownload, new ChatMenuLambda(this, item));
   }
}
