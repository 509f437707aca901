package gift.ui;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.live.data.MicGiftUserInfo;

/**
 * Binding adapter for the mic gift user list. The layout gets this adapter and the MicGiftUserInfo
 * item.
 */
public final class MicGiftListAdapter extends ViewBindingAdapter {
    public MicGiftListAdapter() {
        super(null);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_gift_mic_list;
    }

    /** Told the row view and its position when a row is tapped (the gift panel's mic list sets it). */
    public kotlin.jvm.functions.Function2<android.view.View, Integer, kotlin.Unit> itemClick;

    @Override
    public final void bindItem(Object o, ViewDataBinding binding) {
        MicGiftUserInfo item = (MicGiftUserInfo) o;
        binding.setVariable(1, this);
        binding.setVariable(6, item);
        final int row = position;
        binding.getRoot().setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.invoke(view, row);
            }
        });
    }
}
