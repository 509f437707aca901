/*
 * Handles a click that closes a settings dialog. It disables the clicked view, dismisses the
 * dialog and logs an analytics event carrying the room type and room id from the host's room
 * params. Finally it posts a task that gets the same view 600 ms later.
 */
package app.liveroom3;

import android.app.Dialog;
import android.view.View;

import app.analytics.EventLogger;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import analytics.params.EventParams;
import analytics.params.FileStringUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;

public final class CloseSettingsClickListener implements View.OnClickListener {
   public final View view;
   public final Dialog dialog;
   public final PiPController host;

   public CloseSettingsClickListener(View view, Dialog dialog, PiPController host) {
      this.view = view;
      this.dialog = dialog;
      this.host = host;
   }

   @Override
   public final void onClick(View clicked) {
      View view = this.view;
      // Clickable is turned off before any other work, so quick repeated taps find the view
      // disabled instead of dismissing and logging twice.
      view.setClickable(false);
      dialog.dismiss();
      String eventAction = AppUtils.stripNoiseChars("set$tin%g");
      PiPController host = this.host;
      BaseRoomParams typeParams = host.roomParams;
      // With no room params the room type is logged as "-1", and the room id below falls back to a
      // stripped literal instead of null.
      String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
      String type = AppUtils.stripNoiseChars("clo$se");
      BaseRoomParams modeParams = host.roomParams;
      String modeType;
      if (modeParams != null) {
         modeType = FileStringUtils.getRoomIdString(modeParams);
      } else {
         modeType = null;
      }
      String mode = modeType == null ? AppUtils.stripNoiseChars("") : modeType;
      EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("liv$e_m%ore&_mi'nim(ize"));
      EventParams.putParams("eve$nt_%act&ion", logger, eventAction, "roo$m_t%ype", roomType);
      EventParams.putParams("typ$e", logger, type, "mod$e_t%ype", mode);
      ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
      view.postDelayed(new ResetClickableTask2(view), 600L);
   }
}
