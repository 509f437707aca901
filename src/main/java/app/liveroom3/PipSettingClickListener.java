/*
 * Toggles the stored PiP setting from an icon in a settings dialog. When PiP is not allowed in the
 * host's mode, the app lacks PiP permission and the host is not the live host, it tries to open
 * the system PiP settings for the app, logs a system event and dismisses the dialog without
 * changing the setting. Otherwise it writes the stored flag (true when PiP was not allowed, false
 * when it was), updates the icon from the resulting state and logs open or close. In every case
 * the view is disabled first and passed to a delayed task after 600 ms.
 */
package app.liveroom3;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventLogger;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import analytics.params.EventParams;
import analytics.params.FileStringUtils;
import analytics.sender.ShowOptions;
import app.diagnostics.MmkvStore;
import app.text.AppUtils;

public final class PipSettingClickListener implements View.OnClickListener {
   public final View view;
   public final PiPController host;
   public final Dialog dialog;
   public final ImageView imageView;

   public PipSettingClickListener(ImageView view, PiPController host, Dialog dialog, ImageView imageView) {
      this.view = view;
      this.host = host;
      this.dialog = dialog;
      this.imageView = imageView;
   }

   @Override
   public final void onClick(View clicked) {
      View view = this.view;
      view.setClickable(false);
      PiPController host = this.host;
      // The labelled block lets the permission path break out past the toggle and its logging
      // while still reaching the delayed task posted after the block.
      settingBlock: {
         if (!PipUtils.isPipAllowed(host.activity, host.getMode())) {
            // When PiP is not allowed but permission is held, or the user is the live host, the
            // code falls through and stores true instead of opening system settings.
            if (!PipUtils.hasPipPermission(host.activity) && !host.isLiveHost()) {
               FragmentActivity activity = host.activity;
               // Send the user to the system PiP settings of this app
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.getPackageManager()
                        .hasSystemFeature(AppUtils.stripNoiseChars("and$roi%d.s&oft'war(e.p)ict*ure+_in,_pi-ctu.re"))) {
                  try {
                     activity.startActivity(new Intent(AppUtils.stripNoiseChars("and$roi%d.s&ett'ing(s.P)ICT*URE+_IN,_PI-CTU.RE_/SET0TIN1GS"),
                           Uri.parse(AppUtils.stripNoiseChars("pac$kag%e:") + activity.getPackageName())));
                  } catch (ActivityNotFoundException ignored) {
                  }
               }

               String eventAction = AppUtils.stripNoiseChars("set$tin%g_c&lic'k");
               BaseRoomParams typeParams = host.roomParams;
               String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
               String type = AppUtils.stripNoiseChars("sys$tem");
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
               dialog.dismiss();
               break settingBlock;
            }

            // Storing true does not make isPipAllowed return true for modes 0 and 1, which check
            // the system feature, permission and remote config rather than this key; only mode 2
            // reads it, together with the config.
            MmkvStore.putBoolean(AppUtils.stripNoiseChars("key$_pi%p_e&nab'le"), true);
         } else {
            MmkvStore.putBoolean(AppUtils.stripNoiseChars("key$_pi%p_e&nab'le"), false);
         }

         // isPipAllowed is checked again after the write, so the icon and the logged type show the
         // state in effect: mode 2 with the config disabled shows the closed icon even after
         // storing true.
         int icon = PipUtils.isPipAllowed(host.activity, host.getMode()) ? R.mipmap.ic_setting_open : R.mipmap.ic_setting_close;
         imageView.setImageResource(icon);
         String eventAction = AppUtils.stripNoiseChars("set$tin%g_c&lic'k");
         BaseRoomParams typeParams = host.roomParams;
         String roomType = String.valueOf(typeParams != null ? typeParams.getRoomType() : -1);
         String type = AppUtils.stripNoiseChars(PipUtils.isPipAllowed(host.activity, host.getMode()) ? "ope$n" : "clo$se");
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
      }
      view.postDelayed(new ResetClickableTask(view), 600L);
   }
}
