package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.lib_commons.widget.RedDotView;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;
import gift.ui.GiftPanelAdapter;

/**
 * Binding of the gift panel's included layout for the bag count: holds its icon view and the last
 * gift and panel adapter set; subclasses implement both setters.
 */
public abstract class GiftCountView extends ViewDataBinding {
    public final RedDotView icon;
    /** icon, under the name DataBinderMapperImpl reads. */
    public final RedDotView boundView;

    public GiftInfo mGiftInfo;

    public GiftPanelAdapter mPanelAdapter;

    public GiftCountView(Object _bindingComponent, View _root, RedDotView icon) {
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
