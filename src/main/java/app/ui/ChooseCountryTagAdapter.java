/*
 * Binds a country choice chip: the row's selected state comes from the item, its name is the
 * item's showClient text and its icon is the showIcon URL, with ic_country_default_round as
 * placeholder. The selected and unselected branches each scan a fixed list for 12 and set the name
 * colour when they find it. On a miss they would instead set the background alpha (40 when
 * selected, 255 otherwise) and a text colour for that state.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageload.ImageLoader;
import kotlin.Lazy;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.PhotoWallConfigDetailData;

import upload.ChatViewUtils;

public final class ChooseCountryTagAdapter extends fha.u_2 {
    public ChooseCountryTagAdapter() {
        super(R.layout.item_choose_cou_tag, null);
    }

    /**
     * Items arrive untyped and are cast to PhotoWallConfigDetailData; a null item or holder binds
     * nothing.
     */
    public final void bs(fha.dq_2 baseViewHolder, Object item) {
        PhotoWallConfigDetailData photoWallConfigDetailData = (PhotoWallConfigDetailData) item;
        if (photoWallConfigDetailData != null && baseViewHolder != null) {
            ConstraintLayout clChooseCouItem = (ConstraintLayout) baseViewHolder.getView(R.id.clChooseCouItem);
            clChooseCouItem.setSelected(photoWallConfigDetailData.getSelected());
            TextView tvCouName = (TextView) baseViewHolder.getView(R.id.tvCouName);
            if (tvCouName != null) {
                tvCouName.setText(photoWallConfigDetailData.getShowClient());
            }
            // 12 is always in this list, so the name colour branch is the one taken
            int[] numArr2 = {5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39};
            if (photoWallConfigDetailData.getSelected()) {
                int length = numArr2.length;
                int i = 0;
                // Linear search for 12; only reaching the end without a match leads to the
                // alpha-40 branch.
                while (true) {
                    if (i >= length) {
                        // mutate() comes before setAlpha so the alpha change stays on this view's
                        // drawable and does not spread to others that share its constant state.
                        clChooseCouItem.getBackground().mutate().setAlpha(40);
                        tvCouName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_5));
                        break;
                    } else if (12 == numArr2[i]) {
                        tvCouName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_cou_name));
                        break;
                    } else {
                        i++;
                    }
                }
            } else {
                int length2 = numArr2.length;
                int i2 = 0;
                // Same search for the unselected case; a miss here would restore full alpha 255,
                // undoing a 40 left on a recycled row.
                while (true) {
                    if (i2 >= length2) {
                        clChooseCouItem.getBackground().mutate().setAlpha(255);
                        tvCouName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.common_color_m_3));
                        break;
                    } else if (12 == numArr2[i2]) {
                        tvCouName.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_cou_name));
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            ImageView imgCouIcon = (ImageView) baseViewHolder.getView(R.id.imgCouIcon);
            Lazy lazyValue = ImageLoader.lazyImpl;
            // The icon loads on every bind, whatever the selection.
            ImageLoader.loadImage(eG, imgCouIcon, photoWallConfigDetailData.getShowIcon(), R.mipmap.ic_country_default_round, null, null, null, 112);
        }
    }
}
