/*
 * Binds the ranked audience list shown on the live end page. Each row gets a rank badge or rank
 * number taken from its list position, the viewer's nickname, a cost-and-stay line and an avatar.
 * Taps on the message button and on the avatar go to the child click listener that setFn installs.
 * The rank comes from layout position, so the list must already be sorted by rank.
 */
package app.achieve;

import android.widget.ImageView;

import app.anchor.AudienceInfo;
import app.imageload.ImageLoader;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

public final class AudienceRankAdapter extends BaseQuickAdapter<AudienceInfo, BaseViewHolder> {
    public AudienceRankAdapter() {
        super(R.layout.item_live_end_audience, null);
    }

    /** The child click listener (the message button), under the name the live end page sets it by. */
    public final OnItemChildClickListener getFn() {
        return getOnItemChildClickListener();
    }

    public final void setFn(OnItemChildClickListener listener) {
        setOnItemChildClickListener(listener);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, AudienceInfo giftName) {
        AudienceInfo giftName2 = giftName;
        if (baseViewHolder != null && giftName2 != null) {
            // Positions 0 to 2 show the image badge and hide the number text, and from position 3
            // on the number shows instead.
            baseViewHolder.setVisible(R.id.ivRank, baseViewHolder.getLayoutPosition() < 3);
            baseViewHolder.setVisible(R.id.tvRank, baseViewHolder.getLayoutPosition() >= 3);
            int layoutPosition = baseViewHolder.getLayoutPosition();
            // Position 0 picks the top1 image, position 1 the top2 image, and every other position
            // the top3 image, which stays hidden from position 3 up.
            baseViewHolder.setImageResource(R.id.ivRank, layoutPosition != 0 ? layoutPosition != 1 ? R.mipmap.ic_live_end_audience_top3 : R.mipmap.ic_live_end_audience_top2 : R.mipmap.ic_live_end_audience_top1);
            // The displayed rank is one-based, so position 4 shows 5.
            baseViewHolder.setText(R.id.tvRank, String.valueOf(baseViewHolder.getLayoutPosition() + 1));
            baseViewHolder.setText(R.id.tvNickName, giftName2.getNickname());
            baseViewHolder.setText(R.id.tvStayMin, ResourceUtils.getStringWithArgs(R.string.text_audience_cost_and_stay, giftName2.getCost(), giftName2.getStayMinutes()));
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivAvatar);
            Lazy lazyValue = ImageLoader.lazyImpl;
            ImageLoader.loadAvatar(mContext, imageView, giftName2.getAvatar(), 0.0f, 0, 0, false, false, 248);
            // The message button and the avatar both report through the same child click listener,
            // which receives the tapped view so the handler can tell the two apart.
            baseViewHolder.addOnClickListener(R.id.tvMessage, R.id.ivAvatar);
        }
    }
}
