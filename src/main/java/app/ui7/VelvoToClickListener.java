/*
 * Handles a tap on the accept button of the VelvoTo screen. It disables the button, starts a call
 * to the matched user with the VelvoTo scene, and sends an analytics event with the action and the
 * user's role. The role falls back to a default when it is missing. FinishCallback closes the
 * activity only if the call succeeds, so the screen stays up while the call is attempted and after
 * it fails. A posted task enables the button again after 600 ms.
 */
package app.ui7;

import android.view.View;

import app.account3.Session;

import app.analytics.EventLogger;

import app.call4.CallHelper;

import app.velvoto.VelvoToActivity;

import app.text.AppUtils;

import analytics.params.SizeUtils;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.opensource.svgaplayer.SVGAImageView;

public final class VelvoToClickListener implements View.OnClickListener {
   public final View button;
   public final VelvoToActivity activity;

   public VelvoToClickListener(SVGAImageView button, VelvoToActivity activity) {
      this.button = button;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      View button = this.button;
      // Disabled before the call starts, so a quick second tap cannot start a second call.
      button.setClickable(false);
      VelvoToActivity activity = this.activity;
      // The matched user id is read from the activity at click time, not when the listener is
      // created.
      CallHelper.startCall(activity, activity.getMatchUserId(), EventScene.VelvoTo, null, new FinishCallback(activity), null, 1960);
      String action = AppUtils.stripNoiseChars("acc$ept");
      UserInfo info = Session.getCurrentUserInfo();
      String role;
      if (info == null || (role = info.getRole()) == null) {
         role = AppUtils.stripNoiseChars("use$r");
      }
      EventLogger event = new EventLogger(AppUtils.stripNoiseChars("fak$e_m%atc&h_c'all(_pa)ge"));
      SizeUtils.addParams("eve$nt_%act&ion", event, action, "rol$e", role);
      EventLogger.Companion.send(event, false, 3);
      // Re-enable the button shortly after to swallow double taps.
      button.postDelayed(new ClickEnabler(button), 600L);
   }
}
