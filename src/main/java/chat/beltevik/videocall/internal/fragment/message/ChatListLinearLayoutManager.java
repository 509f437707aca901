/*
 * A LinearLayoutManager for the chat list that turns off predictive item animations and catches
 * any Exception thrown while laying out children, logging it instead of letting it propagate.
 */
package chat.beltevik.videocall.internal.fragment.message;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import text.AppUtils;

import app.util3.AppLogger;

public final class ChatListLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }

    public ChatListLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When layout throws an Exception, the pass ends without rethrowing; an Error is not an
        // Exception and still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            AppLogger appLogger = AppLogger.instance;
            appLogger.d(AppUtils.stripNoiseChars("Cha$tLi%stL&ine'arL(ayo)utM*ana+ger"), AppUtils.stripNoiseChars("onL$ayo%utC&hil'dre(n e)xce*pti+on ") + e);
        }
    }
}
