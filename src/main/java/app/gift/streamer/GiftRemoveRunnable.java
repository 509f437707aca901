/*
 * Runnable that binds a gift's lucky rewards onto an item view, passing false as the last flag,
 * unless the view's activity is unavailable.
 */
package app.gift.streamer;

import android.view.View;

import app.misc.ViewUtils;

import app.diagnostics.ActivityUtils;

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;

import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftRemoveRunnable implements Runnable {
    public final View item;
    public final LiveRoomGiftStreamerLayout layout;
    public final StreamerGift gift;

    @Override
    public final void run() {
        // The activity check comes first because the runnable may run after the item's activity is
        // no longer usable.
        if (!ActivityUtils.isUnavailable(ViewUtils.findActivity(item))) {
            layout.bindLuckyRewards(item, gift, false);
        }
    }

    public GiftRemoveRunnable(View item, LiveRoomGiftStreamerLayout layout, StreamerGift gift) {
        this.item = item;
        this.layout = layout;
        this.gift = gift;
    }
}
