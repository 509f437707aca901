/*
 * Handles a tap on a card's button by passing the card's UserInfo, kept as the tag of the holder's
 * cardContainer, to the adapter's itemClickListener. The button is disabled first, and
 * ClickResetRunnable is posted to it 600 ms later whether or not the listener ran.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import app.collect.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

public final class ItemClickHandler implements View.OnClickListener {
    public final View button;
    public final MatchCardAdapter adapter;
    public final MatchCardAdapter.CardViewHolder holder;

    public ItemClickHandler(ImageView button, MatchCardAdapter adapter, MatchCardAdapter.CardViewHolder holder2) {
        this.button = button;
        this.adapter = adapter;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View it) {
        View button = this.button;
        button.setClickable(false);
        MatchCardAdapter.CardViewHolder holder = this.holder;
        ImageView sayHiButton = holder.sayHiButton;
        UserInfo user = (UserInfo) holder.cardContainer.getTag();
        MatchCardAdapter adapter = this.adapter;
        // A tap that AppUtils.isFastClick flags, or a missing listener, skips the callback. The
        // listener always receives sayHiButton and position 0, not the clicked view.
        if (!AppUtils.isFastClick()) {
            OnItemClickListener<UserInfo> listener = adapter.itemClickListener;
            if (listener != null) {
                listener.onClick(sayHiButton, 0, user);
            }
        }
        // Block repeated taps for a short moment.
        button.postDelayed(new ClickResetRunnable(button), 600L);
    }
}
