/*
 * Shows utility menu buttons, each with a name and icon, plus new and red-dot badges on type 0
 * rows.
 */
package app.achieve;

import app.adapter.BaseProductAdapter;
import app.adapter.BaseViewHolder;
import app.diagnostics.AppUtilsKt;
import app.live.model2.MenuEntry;

import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class UtilButtonAdapter extends BaseProductAdapter<MenuEntry> {

    public UtilButtonAdapter() {
        super(0, null);
        // Type 0 is the only item type registered, mapped to the button layout.
        this.addItemType(0, R.layout.item_live_util_btn);
    }

    @Override
    public final void convert(BaseViewHolder helper, MenuEntry data) {
        MenuEntry item = data;
        // Badge visibility is set only for type 0, while the name and icon are set for every row.
        if (helper.getItemViewType() == 0) {
            AppUtilsKt.setVisible((ImageView) helper.getView(R.id.ivBottomNew), item.isNew());
            AppUtilsKt.setVisible((ImageView) helper.getView(R.id.imgRedDot), item.isShowRedDot());
        }

        helper.setText(R.id.tvUtilBtnName, item.getName());
        ((ImageView) helper.getView(R.id.ivUtilBtnIcon)).setImageResource(item.getResId());
    }
}
