/*
 * Binds a language choice chip: the name comes from showClient and the selected state from the
 * item, then the name colour is chosen after checking a fixed list for 12. Unlike the country
 * adapter, it records the search result in a flag and decides afterwards. A miss would set
 * background alpha 40 with common_color_5 when selected, or 255 with common_color_m_3 otherwise.
 * It loads no icon.
 */
package app.ui;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PhotoWallConfigDetailData;

import upload.ChatViewUtils;

public final class ChooseLanTagAdapter extends fha.u_2 {
    public ChooseLanTagAdapter() {
        super(R.layout.item_choose_lan_tag, null);
    }

    /**
     * A null item or holder leaves the row as it was.
     */
    public final void bs(fha.dq_2 baseViewHolder, Object item) {
        PhotoWallConfigDetailData photoWallConfigDetailData = (PhotoWallConfigDetailData) item;
        int[] numArr;
        if (photoWallConfigDetailData != null && baseViewHolder != null) {
            TextView tvLanName = (TextView) baseViewHolder.getView(R.id.tvLanName);
            tvLanName.setText(photoWallConfigDetailData.getShowClient());
            ConstraintLayout clChooseLanItem = (ConstraintLayout) baseViewHolder.getView(R.id.clChooseLanItem);
            clChooseLanItem.setSelected(photoWallConfigDetailData.getSelected());
            // 12 is always in this list, so the name colour branch is the one taken
            int[] numArr2 = {5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39};
            if (photoWallConfigDetailData.getSelected()) {
                numArr = numArr2;
                int length = numArr.length;
                // contains turns true at the first 12 and stops the scan; a full pass without one
                // leaves it false.
                boolean contains = false;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (12 == numArr[i]) {
                        contains = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (contains) {
                    tvLanName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_lan_name));
                } else {
                    // The background is mutated before its alpha changes, so other users of the
                    // same drawable keep their own alpha.
                    clChooseLanItem.getBackground().mutate().setAlpha(40);
                    tvLanName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_5));
                }
            } else {
                numArr = numArr2;
                int length2 = numArr.length;
                int i2 = 0;
                // b plays the same role here as contains does in the selected branch.
                boolean b = false;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    } else if (12 == numArr[i2]) {
                        b = true;
                        break;
                    } else {
                        i2++;
                    }
                }
                if (b) {
                    tvLanName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_lan_name));
                } else {
                    // Full opacity 255 here is the counterpart of 40 in the selected branch and
                    // resets a recycled row.
                    clChooseLanItem.getBackground().mutate().setAlpha(255);
                    tvLanName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_m_3));
                }
            }
        }
    }
}
