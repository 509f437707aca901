/*
 * Runnable that reports where a gift view sits on screen. If the view's activity is usable, it
 * reads the view's screen position and posts a SuperLuckyGiftEvent to the event bus, carrying the
 * slot index, that position and the gift.
 */
package app.gift.streamer;

import android.view.View;

import app.event2.SuperLuckyGiftEvent;

import app.misc.ViewUtils;

import app.diagnostics.ActivityUtils;

import app.eventbus.EventBus;

import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift;

public final class GiftLocationRunnable implements Runnable {
    public final View runnableView;

    public final int index;
    
    public final StreamerGift gift;
    
    public GiftLocationRunnable(int index, View view, StreamerGift gift) {
        this.runnableView = view;
        this.index = index;
        this.gift = gift;
    }

    @Override
    public final void run() {
        // Nothing is posted when ActivityUtils reports the view's activity as unavailable.
        if (!ActivityUtils.isUnavailable(ViewUtils.findActivity(runnableView))) {
            // getLocationOnScreen fills this two-element array with the view's x and then its y,
            // in screen pixels.
            int[] location = new int[]{0, 0};
            runnableView.getLocationOnScreen(location);
            EventBus.post(new SuperLuckyGiftEvent(index, location, gift));
        }
    }
}
