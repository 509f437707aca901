/*
 * Binds SettingOption items into item_setting_option rows. Each row shows the option's name and
 * value, and shows the right arrow only when the option can be changed.
 */
package app.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.SettingOption;

/**
 * 设置选项适配器
 */
public final class SettingOptionAdapter extends BaseQuickAdapter {

    public SettingOptionAdapter() {
        super(R.layout.item_setting_option, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // The cast comes before the null check, so a null item passes the cast and is then
        // skipped.
        SettingOption item = (SettingOption) obj;
        if (holder == null || item == null) {
            return;
        }

        holder.setText(R.id.tv_option_name, item.getOptionName());
        holder.setVisible(R.id.iv_arrow_right, item.getCanChange());

        TextView tvValue = (TextView) holder.getView(R.id.tv_value);
        tvValue.setText(item.getValue());
        // Clears every compound drawable of the value text, so a reused row shows none.
        tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
