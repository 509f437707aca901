package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Base of BagWearingItemBinding: the views its layout maps, and its variables.
 */
public abstract class AbstractBagWearingBinding extends ViewDataBinding {

    /** Set through setItem. */
    protected BagPropertyItem item;

    protected AbstractBagWearingBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(BagPropertyItem item);

    public abstract void setHandler(BagItem handler);

    /** {@link #setItem} under the name the bag list items call. */
    public void onChangeBagItem(BagPropertyItem item) {
        setItem(item);
    }

    /** {@link #setHandler} under the name the bag list items call. */
    public void onChangeStatus(BagItem handler) {
        setHandler(handler);
    }
}
