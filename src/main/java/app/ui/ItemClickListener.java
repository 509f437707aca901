/*
 * Handles a tap on a match card. The item view is made unclickable and the adapter's item
 * listener, if set, gets the card container and the UserInfo stored in its tag. A
 * ReenableClickTask is then posted to run with the item view 600 milliseconds later.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

public final class ItemClickListener implements View.OnClickListener {

    public final View itemView;

    public final MatchCardAdapter adapter;
    public final MatchCardAdapter.CardViewHolder holder;

    public ItemClickListener(ConstraintLayout constraintLayout, MatchCardAdapter adapter, MatchCardAdapter.CardViewHolder holder) {
        itemView = constraintLayout;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.itemView;
        // Block repeated clicks until the delay has passed
        itemView.setClickable(false);
        OnItemClickListener<UserInfo> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            View cardContainer = this.holder.cardContainer;
            // The position is always passed as 0. The user comes from the container's tag, so a
            // null tag yields a null user, and a tag of another type throws ClassCastException.
            onItemClickListener.onClick(cardContainer, 0, (UserInfo) cardContainer.getTag());
        }
        itemView.postDelayed(new ReenableClickTask(itemView), 600L);
    }
}
