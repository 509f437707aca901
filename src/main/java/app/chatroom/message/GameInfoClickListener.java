/*
 * Click listener that marks its TextView unclickable, posts a LambdaWrapper carrying 77842 and the
 * GameInfo given at construction through the static EventBus.post, then posts
 * EnableClickRunnableGame on the view to run 600 ms later.
 */
package app.chatroom.message;

import android.view.View;
import android.widget.TextView;

import app.eventbus.EventBus;
import app.util5.LambdaWrapper;

import chat.beltevik.videocall.lib_commons.model.live.GameInfo;

public final class GameInfoClickListener implements View.OnClickListener {
    public final View view;
    public final GameInfo gameInfo;

    public GameInfoClickListener(TextView textView, GameInfo gameInfo) {
        this.view = textView;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View view) {
        final View view2 = this.view;
        view2.setClickable(false);
        EventBus.post(new LambdaWrapper(77842, this.gameInfo));
        view2.postDelayed(new EnableClickRunnableGame(view2), 600L);
    }
}
