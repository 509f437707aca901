/*
 * One-shot layout listener that waits for the view's next layout change. It then binds the stored
 * lucky-gift command to the controller's lucky animation view, together with whether the room
 * matches and the room's live id.
 */
package app.gift.action;

import android.view.View;

import app.live.notify.LuckyGiftCmd;
import app.text.AppUtils;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.view.LuckyGiftFloatAnimView;

public final class LuckyGiftLayoutListener implements View.OnLayoutChangeListener {
  public final RoomFloatAnimController controller;

  public final Object data;
  public LuckyGiftLayoutListener(RoomFloatAnimController controller, Object data) {
    super();
    this.controller = controller;
    this.data = data;
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Unregistering first means that later layout passes never bind the same data again.
    view.removeOnLayoutChangeListener(this);
    RoomFloatAnimController controller = this.controller;
    LuckyGiftFloatAnimView luckyAnimView = controller.luckyAnimView;
    // The stored data must be a LuckyGiftCmd, or this cast throws.
    LuckyGiftCmd cmd = (LuckyGiftCmd) this.data;
    boolean roomMatched = controller.isRoomMatched();
    BaseRoomParams roomParams = controller.roomParams;
    String liveId;
    // Without room parameters there is no live id, and a replacement string is passed to bind
    // instead of null.
    if (roomParams != null) {
      liveId = roomParams.getLiveId();
    } else {
      liveId = null;
    }
    luckyAnimView.bind(cmd, roomMatched, liveId == null ? AppUtils.stripNoiseChars("") : liveId);
  }
}
