/*
 * Data-binding adapter for user gift rows. It inflates item_user_gifts_list and hands the layout
 * this adapter and the row's UserGiftItem.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;

public final class UserGiftsItemModel extends ViewBindingAdapter {
    public UserGiftsItemModel() {
        super(null);
    }

    @Override
    public final void bind(Object obj, ViewDataBinding binding) {
        UserGiftItem data = (UserGiftItem) obj;
        // Variable ids 1 and 6 must match those generated for the layout's variables; with a
        // mismatch setVariable returns false and nothing is bound.
        binding.setVariable(1, this);
        binding.setVariable(6, data);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_user_gifts_list;
    }
}
