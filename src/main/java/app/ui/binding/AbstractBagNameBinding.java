package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Passes 1 up because subclasses watch the item as local field 0 in onFieldChange().
 */
public abstract class AbstractBagNameBinding extends ViewDataBinding {
   public BagPropertyItem item;
   public final TextView text;
   /** {@link #text} under the name the bag list row's base (PartyTabBindingBase) reads it by. */
   public final TextView labelView;

   public AbstractBagNameBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, 1);
      this.text = text;
      this.labelView = text;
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
