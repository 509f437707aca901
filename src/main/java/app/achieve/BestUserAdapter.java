/*
 * Shows a fixed strip of exactly three top gift senders. setNewData trims or pads the incoming
 * list to three entries, filling any gaps with blank TopGiftUser placeholders. convert then draws
 * real users and placeholders differently, depending on whether the entry has a user id.
 */
package app.achieve;

import android.widget.ImageView;
import android.widget.TextView;

import app.imageload.ImageLoader;
import app.util3.ResourceUtils;

import app.live.model2.TopGiftUser;

import chat.beltevik.videocall.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

public final class BestUserAdapter extends BaseQuickAdapter<TopGiftUser, BaseViewHolder> {
    public BestUserAdapter() {
        super(R.layout.item_want_gift_best_user, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TopGiftUser topGiftUser) {
        TopGiftUser topGiftUser2 = topGiftUser;
        if (baseViewHolder != null) {
            // The container gets its click listener before the item check, so placeholder rows are
            // clickable too.
            baseViewHolder.addOnClickListener(R.id.container);
        }
        if (topGiftUser2 != null && baseViewHolder != null) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.itemWantGiftBestUserIv);
            Lazy lazyValue = ImageLoader.lazyImpl;
            ImageLoader.loadAvatar(mContext, imageView, topGiftUser2.getAvatarUrl(), 0.0f, R.mipmap.ic_empty_best_user_avatar, 0, false, false, 232);
            TextView textView = (TextView) baseViewHolder.getView(R.id.itemWantGiftBestUserNameTv);
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.itemWantGiftNumTv);
            String userId = topGiftUser2.getUserId();
            // A null or empty user id marks a placeholder made by setNewData. Real users get a
            // black name and a colored count, for example x12 for twelve gifts.
            if (userId != null && userId.length() > 0) {
                textView.setTextColor(ResourceUtils.getColorById(R.color.black));
                textView.setText(topGiftUser2.getNickname());
                textView2.setTextColor(ResourceUtils.getColorById(R.color.color_5D58E6));
                textView2.setText("x" + topGiftUser2.getGiftNums());
                return;
            }
            // Placeholder rows show the empty and position strings in gray in place of user data.
            textView.setTextColor(ResourceUtils.getColorById(R.color.color_C0C1C8));
            textView.setText(ResourceUtils.getStringById(R.string.text_empty));
            textView2.setTextColor(ResourceUtils.getColorById(R.color.color_C0C1C8));
            textView2.setText(ResourceUtils.getStringById(R.string.text_position));
        }
    }

    @Override
    public final void setNewData(List<TopGiftUser> list) {
        int i;
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            i = list.size();
        } else {
            i = 0;
        }
        // With fewer than three entries, all of them are copied and the rest is padded. One user
        // becomes that user plus two placeholders, and a null list becomes three placeholders.
        if (i < 3) {
            if (list != null) {
                arrayList.addAll(list);
            }
            int i2 = 3 - i;
            for (int i3 = 0; i3 < i2; i3++) {
                arrayList.add(new TopGiftUser());
            }
        } else {
            // With three or more entries, only the first three are kept, so a list of five drops
            // its last two.
            for (int i4 = 0; i4 < 3; i4++) {
                arrayList.add(list.get(i4));
            }
        }
        // The base class gets the new padded list, and this method never modifies the caller's
        // list.
        super.setNewData(arrayList);
    }
}
