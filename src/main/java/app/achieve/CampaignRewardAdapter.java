/*
 * Binds campaign reward rows, each made of a caption and an image loaded from a URL. When the
 * item, its text or its URL is missing, the result of AppUtils.stripNoiseChars on an empty string
 * is used in place of null.
 */
package app.achieve;

import android.content.Context;
import android.widget.ImageView;

import app.imageload.ImageLoader;
import app.text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.adapter.CampaignRewardItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

public final class CampaignRewardAdapter extends BaseQuickAdapter<CampaignRewardItem, BaseViewHolder> {
    public CampaignRewardAdapter() {
        super(R.layout.item_campaign_reward, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CampaignRewardItem campaignRewardItem) {
        CampaignRewardItem campaignRewardItem2 = campaignRewardItem;
        if (baseViewHolder != null) {
            String text;
            if (campaignRewardItem2 == null || (text = campaignRewardItem2.getText()) == null) {
                text = AppUtils.stripNoiseChars("");
            }
            // The caption is set even when the item itself is null.
            baseViewHolder.setText(R.id.tvRewardInfo, text);
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivReward);
            // The image loads only if the layout contains ivReward, and it uses that view's own
            // context.
            if (imageView != null) {
                Lazy lazyValue = ImageLoader.lazyImpl;
                Context context = imageView.getContext();
                String imageUrl;
                if (campaignRewardItem2 == null || (imageUrl = campaignRewardItem2.getImageUrl()) == null) {
                    imageUrl = AppUtils.stripNoiseChars("");
                }
                ImageLoader.loadImage(context, imageView, imageUrl, null, null, null, null, 120);
            }
        }
    }
}
