/*
 * Click listener whose onClick reads a static index of BlurFrameLayout into a local and does
 * nothing else.
 */
package app.gift.action;

import android.view.View;

import chat.beltevik.videocall.live.view.BlurFrameLayout;

/** Consumes clicks without further action. */
public final class BlurClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    int i = BlurFrameLayout.DEFAULT_INDEX;
  }
}
