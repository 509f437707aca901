package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bag.BagItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;

/**
 * Base of MyBagBubbleListBinding: the bubble row views and its two includes. innerView is the
 * bag item, pagerView the model behind its clicks.
 */
public abstract class MyBagBubbleListBindingBase extends ViewDataBinding {

    public final BagItemBinding PrimaryBinding;
    public final ImageView SecondaryView;
    public final ImageView TertiaryView;
    public final TextView LabelText;
    public final AbstractBagItemBinding QuaternaryBinding;

    /** Set through setVariable. */
    protected BagPropertyItem innerView;

    /** Set through setPagerView. */
    protected BagItem pagerView;

    protected MyBagBubbleListBindingBase(Object bindingComponent, View root, BagItemBinding PrimaryBinding, ImageView SecondaryView, ImageView TertiaryView, TextView LabelText, AbstractBagItemBinding QuaternaryBinding) {
        super(bindingComponent, root, 2);
        this.PrimaryBinding = PrimaryBinding;
        this.SecondaryView = SecondaryView;
        this.TertiaryView = TertiaryView;
        this.LabelText = LabelText;
        this.QuaternaryBinding = QuaternaryBinding;
    }
}
