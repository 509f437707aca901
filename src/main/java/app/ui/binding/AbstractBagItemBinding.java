/*
 * Holds the bound BagPropertyItem for subclasses and takes the observed-field count from each
 * subclass, which passes the number of local fields it registers, such as 1 for the item;
 * setSelection() only forwards to setHandler().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

public abstract class AbstractBagItemBinding extends ViewDataBinding {
   public BagPropertyItem item;

   public AbstractBagItemBinding(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setHandler(BagItem handler);

   public abstract void setItem(BagPropertyItem item);

   /** {@link #setHandler} under the name the bag bubble list item calls. */
   public void setSelection(BagItem handler) {
      setHandler(handler);
   }
}
