/*
 * Shows a list of language names in item_info_language rows, writing each string into tv_lan.
 */
package app.ui;

import app.adapter.ItemViewHolder;
import app.adapter.SimpleItemAdapter;

import chat.beltevik.videocall.R;

import java.util.List;

public final class LanguageAdapter extends SimpleItemAdapter<String, ItemViewHolder> {

    public LanguageAdapter() {
        super(R.layout.item_info_language, (List) null);
    }

    @Override
    public final void convert(ItemViewHolder helper, String str) {
        // A null holder or item leaves the row untouched.
        if (helper == null || str == null) {
            return;
        }
        helper.setText(R.id.tv_lan, str);
    }
}
