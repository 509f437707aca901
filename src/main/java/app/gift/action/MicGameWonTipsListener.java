package app.gift.action;

import android.view.animation.Animation;

import app.live.mic2.MainThreadPoster;
import chat.beltevik.videocall.live.view.MicGameWonTipsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicGameWonTipsListener implements Animation.AnimationListener {
  public final Function0<Unit> onEnd;

  public final MicGameWonTipsView view;
  public MicGameWonTipsListener(MainThreadPoster onEnd, MicGameWonTipsView view) {
    super();
    this.onEnd = onEnd;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Runs the end callback before hiding the view. The view is GONE, so it also gives up its
    // layout space.
    this.onEnd.invoke();
    this.view.setVisibility(android.view.View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
