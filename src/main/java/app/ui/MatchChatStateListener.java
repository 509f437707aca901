/*
 * Lifecycle callback for a card's say-hi animation that acts only on destroy. It shows the say-hi
 * button again with its static icon and hides the animation view; resume, pause and stop leave the
 * card as it is.
 */
package app.ui;

import android.view.View;

import app.svg.SvgLifecycle;

import chat.beltevik.videocall.R;

public final class MatchChatStateListener implements SvgLifecycle {
    public final MatchCardAdapter.CardViewHolder holder;

    public MatchChatStateListener(MatchCardAdapter.CardViewHolder holder2) {
        this.holder = holder2;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        MatchCardAdapter.CardViewHolder holder = this.holder;
        holder.sayHiButton.setVisibility(View.VISIBLE);
        holder.sayHiAnimView.setVisibility(View.GONE);
        holder.sayHiButton.setImageResource(R.mipmap.icon_match_chat);
    }
}
