/*
 * Binds MeItem rows into item_me_item: red dot, icon, title, an optional subtitle with its own
 * color, an optional Lottie badge and an optional end icon on the subtitle. Every optional part is
 * shown or hidden on each bind, so a recycled row never keeps the state of the item it showed
 * before.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.misc.ViewUtils;
import res.ResourceDrawables;
import upload.ChatViewUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.MeItem;

import com.airbnb.lottie.LottieAnimationView;

public final class MeListAdapter extends BaseQuickAdapter {
    /**
     * Title colors from the layout, captured once so a title can go back to them after a row that
     * was red is recycled.
     */
    private ColorStateList mDefaultTitleColors;

    public MeListAdapter() {
        super(R.layout.item_me_item, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object o) {
        MeItem item = (MeItem) o;
        // A null row or holder is skipped, and its views keep whatever they showed.
        if (item != null && helper != null) {
            View vRed = helper.getView(R.id.vRed);
            ImageView iv = (ImageView) helper.getView(R.id.ivPic);
            TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
            TextView tv = (TextView) helper.getView(R.id.tvSubTitle);
            LottieAnimationView animView = (LottieAnimationView) helper.getView(R.id.subLottie);
            if (item.isShowRed()) {
                vRed.setVisibility(View.VISIBLE);
            } else {
                vRed.setVisibility(View.GONE);
            }
            iv.setImageDrawable(ChatViewUtils.getDrawable(item.getPicResId()));
            tvTitle.setText(item.getTitleResId());
            // Captured on the first bind, before this row's color is set, so it holds the layout's
            // title color and not the red one.
            if (mDefaultTitleColors == null) {
                mDefaultTitleColors = tvTitle.getTextColors();
            }
            if (item.isTextRed()) {
                tvTitle.setTextColor(ChatViewUtils.resolveThemeColor(R.color.remove_item_bg));
            } else {
                tvTitle.setTextColor(mDefaultTitleColors);
            }
            if (item.getSubTitleRes() != null) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(item.getSubTitleRes());
                Integer subTitleColor = item.getSubTitleColor();
                // A subtitle without its own color falls back to the theme's red_ff3 color.
                tv.setTextColor(subTitleColor != null ? subTitleColor.intValue() : ChatViewUtils.resolveThemeColor(R.color.red_ff3));
            } else {
                tv.setVisibility(View.GONE);
            }
            if (item.getSubLottieResId() != null) {
                animView.setAnimation(item.getSubLottieResId().intValue());
                animView.playAnimation();
                ViewUtils.makeVisible(animView);
            } else {
                ViewUtils.makeGone(animView);
            }
            Drawable img;
            if (item.getSubIconResId() != null) {
                img = ResourceDrawables.Impl.loadDrawable(mContext.getResources(), item.getSubIconResId().intValue(), null);
            } else {
                img = null;
            }
            // The end drawable is set to null when the item has no sub icon, which clears one left
            // by a previous item.
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        }
    }

    @Override
    public final long getItemId(int position) {
        // Uses the item's picture resource id as its id, falling back to the position when the
        // item is null.
        long itemHashCode;
        MeItem item = (MeItem) getItem(position);
        if (item != null) {
            itemHashCode = item.getPicResId();
        } else {
            itemHashCode = (long) position;
        }
        return itemHashCode;
    }
}
