package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

/**
 * Base of BagItemSelectBinding: the views its layout maps, and its variables.
 */
public abstract class RowBinding extends ViewDataBinding {

    public final View view;
    /** view, under the name PartyTabBindingBase reads. */
    public final View contentView;

    /** Set through setBagItem. */
    protected BagPropertyItem bagItem;

    protected RowBinding(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, 1);
        this.view = view;
        this.contentView = this.view;
    }

    public abstract void setBagItem(BagPropertyItem bagItem);

    public abstract void setHandler(BagItem handler);
}
