/*
 * Forwards a game tile tap to the lobby adapter's onGameClick with the tile's GameInfo, and keeps
 * the tile disabled for 600 ms afterwards.
 */
package app.ui;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

import kotlin.jvm.functions.Function1;

public final class GameClickListener implements View.OnClickListener {
    public final View view;
    public final GameLobbyAdapter adapter;
    public final GameInfo gameInfo;

    public GameClickListener(View view, GameLobbyAdapter adapter, GameInfo gameInfo) {
        this.view = view;
        this.adapter = adapter;
        this.gameInfo = gameInfo;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        // Clickability drops before the callback, so taps within the 600 ms delay are ignored,
        // even when onGameClick is null.
        view.setClickable(false);
        Function1 onGameClick = this.adapter.onGameClick;
        if (onGameClick != null) {
            onGameClick.invoke(this.gameInfo);
        }
        // Re-enable the view after a short delay to prevent double clicks.
        view.postDelayed(new GameReenableRunnable(view), 600L);
    }
}
