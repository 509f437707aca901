package app.follow2;

import androidx.databinding.ViewDataBinding;

import app.ui2.DataBindingListAdapter;
import app.util3.ResourceUtils;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.followtab.FollowItemInfo;

import Lists.ListJoiner;

/**
 * Wall of followed users. The view type is the item's own type, and getLayoutId maps each type to
 * a layout.
 */
public final class FollowWallAdapter extends DataBindingListAdapter<FollowItemInfo> implements follow.FollowItemModel {
   public final int defaultImageRes = R.mipmap.bg_image_wall_default_pic;

   public FollowWallAdapter() {
      super(null);
   }

   /**
    * The rows (the base's items field) under the getter name the view type reads them by; on this
    * class, not on the base (a base getItems beside its setItems gave Kotlin an items property that
    * hid setItems from the other subclasses).
    */
   public final java.util.List<? extends FollowItemInfo> getItems() {
      return items;
   }

   @Override
   public void bindItem(int position, ViewDataBinding binding, Object data) {
      FollowItemInfo item = (FollowItemInfo) data;
      // Binding goes by adapter position, not view type. Positions 0 and 2 get the adapter, type
      // and user info, position 4 gets only the empty-list text, and every other position binds
      // nothing.
      switch (position) {
         case 0:
         case 2:
            binding.setVariable(1, this);
            binding.setVariable(7, item.getType());
            binding.setVariable(6, item.getUserInfo());
            break;
         case 4:
            binding.setVariable(6, ResourceUtils.getStringById(R.string.str_followers_empty));
            break;
      }
   }

   @Override
   public int getItemViewType(int i) {
       // A null list or an out-of-range index gives no item, so the view type falls back to 0.
       FollowItemInfo item = getItems() != null ? (FollowItemInfo) ListJoiner.getOrNull(
           i, getItems()
       ) : null;
      return item != null ? item.getType() : 0;
   }

   @Override
   public int getLayoutId(int i) {
      // Any type without a case, such as 2 or 3, uses the wall layout.
      int result = R.layout.item_follow_girls_wall;

      switch (i) {
         case 0:
            result = R.layout.item_follow_girls_wall;
            break;
         case 1:
            result = R.layout.item_you_may_like;
            break;
         case 4:
            result = R.layout.item_common_empty_list;
            break;
         case 5:
            result = R.layout.item_follow_girls_loading;
      }

      return result;
   }
}
