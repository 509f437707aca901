/*
 * Glide target that takes a loaded drawable, sizes it and hands it to the game-won view by posting
 * SwitchRunnable(2, view, drawable) onto that view's reward-coins view. Clearing or a failed load
 * changes nothing.
 */
package app.gift.action;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.diagnostics.AppUtilsKt;
import app.dispatch2.SwitchRunnable;
import chat.beltevik.videocall.live.view.GameWonFloatAnimView;

public final class GameWonImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
  public final GameWonFloatAnimView view;
  public GameWonImageTarget(GameWonFloatAnimView view) {
    super();
    this.view = view;
  }

  @Override
  public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition transition) {
    Drawable drawable = resource;
    // Fixes the drawn size at 18 by 16 dp, whatever the image's own size is.
    drawable.setBounds(0, 0, AppUtilsKt.dpToPx(18), AppUtilsKt.dpToPx(16));
    GameWonFloatAnimView view = this.view;
    View rewardCoinsView = view.rewardCoinsView;
    // Posting defers the update to the view's message queue instead of running it inside this
    // callback.
    rewardCoinsView.post(new SwitchRunnable(2, view, drawable));
  }

  @Override
  public void onLoadCleared(Drawable drawable) {
  }

  @Override
  public void onLoadFailed(Drawable drawable) {
  }
}
