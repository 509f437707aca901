package gift.ui;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;
import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.GiftInfo;

/**
 * Binding adapter for gift panel cells. The layout gets both this adapter and the GiftInfo, so it
 * can read placeholderRes and placeholderText.
 */
public final class GiftPanelAdapter extends ViewBindingAdapter<GiftInfo> {
    public final int placeholderRes = R.mipmap.ic_gift_ph;
    /**
     * Changing placeholderText only shows in cells bound after the change.
     */
    public String placeholderText = AppUtils.decode("");

    public GiftPanelAdapter() {
        super(null);
    }

    /** The gifts of the panel's current tab, under the name the gift panel shows them by. */
    public final void setData(java.util.List<GiftInfo> gifts) {
        submitList(gifts);
    }

    /** {@link #setData}, as the gift panel's list-loaded handler calls it. */
    public final void submitGiftTabList(java.util.List<GiftInfo> gifts) {
        submitList(gifts);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_panel_gift;
    }

    @Override
    public final void bindItem(Object o, ViewDataBinding binding) {
        GiftInfo item = (GiftInfo) o;
        binding.setVariable(1, this);
        binding.setVariable(6, item);
    }
}
