package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import anchor.reward.SendGiftDialog;

/**
 * Holds the gift image view and passes zero observed local fields up; subclasses decide what
 * setGift does with the gift.
 */
public abstract class AbstractGiftImageBinding extends ViewDataBinding {
    public final ImageView giftImage;
    /** {@link #giftImage} under the name the bindings that include this one read it by. */
    public final ImageView nw;
    /** {@link #giftImage} under the name the app data binder mapper clears its tag by. */
    public final ImageView rootView;

    public AbstractGiftImageBinding(Object component,
                              View rootView,
    ImageView giftOrImageView
    )
    {
        super(component, rootView, 0);
        this.giftImage = giftOrImageView;
        this.nw = this.giftImage;
        this.rootView = this.giftImage;
    }
    public abstract void setGift(SendGiftDialog Gift);
}
