package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Passes 1 up because subclasses watch the item as local field 0 in onFieldChange().
 */
public abstract class AbstractBagCheckBinding extends ViewDataBinding {
   public BagPropertyItem item;
   public final View itemView;

   public AbstractBagCheckBinding(Object bindingComponent, View root, View itemView) {
      super(bindingComponent, root, 1);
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
