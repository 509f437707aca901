/*
 * Listener run when an animation on a gift slot ends. It hides the slot's lucky-reward views and
 * the slot view, then resets that slot's bookkeeping in the layout. The animator at the slot index
 * in layout.animators goes back into activeAnimators and loses its entry in animatorGifts. The
 * slot's animator entry is removed and its hiding flag is set to false. Unless keepShowing is set,
 * sendMessageWithDefaults is then called when either gift queue still has items.
 */
package app.gift.streamer;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.misc.ViewUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout;

import kotlin.collections.CollectionsKt;

public final class GiftAnimEndListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;
    public final int index;
    public final View view;
    public final boolean keepShowing;

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // getOrNull returns null for an index outside the list, so the animator bookkeeping below
        // is skipped rather than throwing.
        Animator indexAnimator = CollectionsKt.getOrNull(layout.animators, index);

        View giftView = view;
        View luckyBgLayout = giftView.findViewById(R.id.lucky_bg_layout);
        TextView luckyContentTv = (TextView)giftView.findViewById(R.id.lucky_content_tv);
        ImageView luckyWonBgLayout = (ImageView)giftView.findViewById(R.id.lucky_won_bg_layout);
        TextView luckyWonContentTv = (TextView)giftView.findViewById(R.id.lucky_won_content_tv);
        TextView luckyWonCountTv = (TextView)giftView.findViewById(R.id.lucky_won_count_tv);
        // Gone views give up their layout space, while the won-reward background and the slot view
        // are made invisible and so keep their size.
        ViewUtils.makeGone(luckyBgLayout);
        ViewUtils.makeGone((View)luckyContentTv);
        ViewUtils.makeInvisible((View)luckyWonBgLayout);
        ViewUtils.makeGone((View)luckyWonContentTv);
        ViewUtils.makeGone((View)luckyWonCountTv);
        ViewUtils.makeInvisible(giftView);
        if (indexAnimator != null) {
            layout.activeAnimators.add(indexAnimator);
            layout.animatorGifts.remove(indexAnimator);
        }

        // Dropping the slot's animator entry and clearing its hiding flag resets the slot's state
        // in the layout, whether or not an animator was found above.
        layout.slotAnimators.remove(Integer.valueOf(index));
        layout.slotHiding.put(index, false);
        // With keepShowing false, the layout is prompted only when otherGifts or myGifts holds
        // items. For example, sizes 0 and 0 mean no call, and sizes 0 and 2 mean one call.
        if (!keepShowing && (layout.otherGifts.items.size() > 0 || layout.myGifts.items.size() > 0)) {
            LiveRoomGiftStreamerLayout.sendMessageWithDefaults(layout, 1, 0, 6);
        }

    }

    public GiftAnimEndListener(LiveRoomGiftStreamerLayout layout, int index, View view, boolean keepShowing) {
        this.layout = layout;
        this.index = index;
        this.view = view;
        this.keepShowing = keepShowing;
    }
}
