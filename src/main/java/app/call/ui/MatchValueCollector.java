/*
 * Receives each value from the unread-count flow and passes its int value to the owner's
 * RandomMatchView as the free-card count. Values are dropped while the view is null.
 */
package app.call.ui;

import chat.beltevik.videocall.internal.widget.RandomMatchView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MatchValueCollector<T> implements FlowCollector {
    public final ImageWallFragment2 owner;

    public MatchValueCollector(ImageWallFragment2 imageWallFragment2) {
        this.owner = imageWallFragment2;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // The value must be a Number. A fractional value is truncated by intValue, so 2.7 becomes
        // 2.
        int intValue = ((Number) value).intValue();
        RandomMatchView randomMatchView = this.owner.randomMatchView;
        if (randomMatchView != null) {
            RandomMatchView.updateFreeCardNum(randomMatchView, intValue);
        }
        return Unit.INSTANCE;
    }
}
