package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Passes 1 up because subclasses watch the item as local field 0 in ha().
 */
public abstract class AbstractBagCheckBinding extends e8_2 {
   public BagPropertyItem item;
   public final View itemView;

   public AbstractBagCheckBinding(Object bindingComponent, View root, View itemView) {
      super(root, 1, bindingComponent);
      this.itemView = itemView;
   }

   public abstract void setHandler(BagItem handler);

   public abstract void setItem(BagPropertyItem item);

   /** {@link #setItem} under the name the bag list items call. */
   public void onChangeBagItem(BagPropertyItem item) {
      setItem(item);
   }

   /** {@link #setHandler} under the name the bag list items call. */
   public void onChangeStatus(BagItem handler) {
      setHandler(handler);
   }
}
