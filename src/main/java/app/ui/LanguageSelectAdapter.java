/*
 * Language list adapter that allows up to three picks, kept in insertion order in selectedItems.
 * convert colours each row and shows its check mark according to whether the row's text is in that
 * list. toggleSelection adds or removes a pick, evicting the oldest when the list is full, and
 * rebinds every row. getSelectedText joins the current picks into one string.
 */
package app.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.Lists;
import app.text.StringDecoder;
import upload.ChatViewUtils;

import chat.streammet.videocall.R;

import java.util.ArrayList;

public final class LanguageSelectAdapter extends BaseQuickAdapter {
    /**
     * Selection cap, fixed at 3.
     */
    public final int maxSelect;
    public final ArrayList<String> selectedItems;
    /** {@link #selectedItems} (the same list) under the name the language editor's tag row removes a pick from. */
    public final ArrayList<String> selectedLanguages;
    public final ArrayList<String> languages;

    public LanguageSelectAdapter() {
        super(R.layout.item_language_select, null);
        this.maxSelect = 3;
        this.selectedItems = new ArrayList<>();
        this.selectedLanguages = this.selectedItems;
        this.languages = new ArrayList<>();
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        String item = (String) obj;
        if (holder == null || item == null) {
            return;
        }

        holder.setText(R.id.tv_language, item);

        // contains is a linear scan, but the list never holds more than three entries.
        boolean isSelected = selectedItems.contains(item);
        int color = isSelected
                ? ChatViewUtils.resolveThemeColor(R.color.colorPrimary)
                : ChatViewUtils.resolveThemeColor(R.color.common_color_m_2);
        ((TextView) holder.getView(R.id.tv_language)).setTextColor(color);

        holder.setVisible(R.id.iv_language_select, selectedItems.contains(item));
    }

    /**
     * For example, with picks [A, B, C], toggling B gives [A, C], and toggling D gives [B, C, D].
     */
    public final void toggleSelection(String item) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
        } else if (selectedItems.size() >= maxSelect) {
            // Drop the oldest selection to stay within the limit
            selectedItems.remove(0);
            selectedItems.add(item);
        } else {
            selectedItems.add(item);
        }
        // Every row is rebound because an eviction changes a row other than the tapped one.
        notifyDataSetChanged();
    }

    public final String getSelectedText() {
        // Joins the picks in selection order with a decoded separator.
        return Lists.joinToString(selectedItems, StringDecoder.decode(","), null, null, null, 62);
    }
}
