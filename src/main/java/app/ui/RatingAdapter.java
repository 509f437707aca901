/*
 * Binds each rating row by setting two data-binding variables, the adapter itself and the cast
 * RatingInfo item, on a layout that layoutResId supplies.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RatingInfo;

public final class RatingAdapter extends ViewBindingAdapter {
    public RatingAdapter() {
        super(null);
    }

    @Override
    public final void bind(Object obj, ViewDataBinding viewDataBinding) {
        RatingInfo item = (RatingInfo) obj;

        viewDataBinding.setVariable(1, this);
        viewDataBinding.setVariable(6, item);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_anchor_rating;
    }
}
