/*
 * TimerTask that, on each run, passes the owner's current room call id to
 * PrivateRoomViewModel.startReporting. When there is no call info or no id, it passes a decoded
 * default string instead. callInfo is read fresh on each run. Any exception is caught and logged,
 * so a failed report does not end the Timer's thread.
 */
package app.liveroom;

import app.util3.AppLogger;
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import analytics.params.LogHelper;
import strings.StringDecoder;

import java.util.TimerTask;

// Periodically reports the current room call id.
public final class HeartbeatTask extends TimerTask {
  public final PrivateRoomViewModel owner;

  public HeartbeatTask(PrivateRoomViewModel owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void run() {
    PrivateRoomViewModel viewModel = owner;
    try {
      PrivateRoomCallInfo call = viewModel.callInfo;
      String callId;
      if (call != null) {
        callId = call.getRoomCallId();
      } else {
        callId = null;
      }
      PrivateRoomViewModel.startReporting(viewModel, callId == null ? StringDecoder.decode("") : callId);
    } catch (Exception e) {
      AppLogger logger = AppLogger.instance;
      String tag = PrivateRoomViewModel.logTag;
      LogHelper.appendThrowableAndLog("hea$rtb%eat& er'ror( e:", new StringBuilder(), e, logger, tag);
    }
  }
}
