package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import gift.ui.GiftPanelAdapter;

/**
 * Binding of the gift panel's included layout for the selection badge: holds its icon view and the
 * last gift and panel adapter set; subclasses implement both setters.
 */
public abstract class GiftBadgeView extends ViewDataBinding {
    public final ImageView icon;
    /** icon, under the name DataBinderMapperImpl reads. */
    public final ImageView boundView;

    public GiftInfo mGiftInfo;

    public GiftPanelAdapter mPanelAdapter;

    public GiftBadgeView(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.boundView = this.icon;
    }

    public abstract void setGiftInfo(GiftInfo giftInfo);

    public abstract void setPanelAdapter(GiftPanelAdapter panelAdapter);

    /** The gift panel item sets the gift and its panel under these names. */
    public void setGift(GiftInfo giftInfo) {
        setGiftInfo(giftInfo);
    }

    public void setViewState(GiftPanelAdapter panelAdapter) {
        setPanelAdapter(panelAdapter);
    }
}
