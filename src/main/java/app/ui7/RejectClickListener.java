/*
 * Handles a tap on the reject button of the VelvoTo screen. It disables the button, finishes the
 * activity, posts a chat event, and sends an analytics event with the action and the current
 * user's role. The role falls back to a fixed default when there is no session user or the user
 * has no role. A posted task enables the button again after 600 ms.
 */
package app.ui7;

import app.velvoto.VelvoToActivity;

import android.view.View;
import android.widget.ImageView;

import app.account3.Session;

import app.analytics.EventLogger;

import app.chat.event.ChatEventMarkerB;

import app.eventbus.EventBus;

import app.text.AppUtils;

import analytics.params.SizeUtils;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class RejectClickListener implements View.OnClickListener {
   public final View button;
   public final VelvoToActivity activity;

   public RejectClickListener(ImageView button, VelvoToActivity activity) {
      this.button = button;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      View button = this.button;
      // Disabled first, so a second tap while the activity finishes does nothing.
      button.setClickable(false);
      activity.finish();
      EventBus.post(new ChatEventMarkerB());
      String action = AppUtils.stripNoiseChars("rej$ect");
      UserInfo info = Session.getCurrentUserInfo();
      String role;
      // One default covers both a missing user and a user whose role is null.
      if (info == null || (role = info.getRole()) == null) {
         role = AppUtils.stripNoiseChars("use$r");
      }
      EventLogger event = new EventLogger(AppUtils.stripNoiseChars("fak$e_m%atc&h_c'all(_pa)ge"));
      SizeUtils.addParams("eve$nt_%act&ion", event, action, "rol$e", role);
      EventLogger.Companion.send(event, false, 3);
      // Re-enable the button shortly after to swallow double taps.
      button.postDelayed(new RejectClickEnabler(button), 600L);
   }
}
