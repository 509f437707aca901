package app.liveroom3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Build;

import app.liveroom.activity.LiveRoomActivity;
import config.PipConfig;
import configstore.PipConfigHolder;
import app.chat.floatwindow.FloatWindowManager;
import analytics.params.LogHelper;
import app.diagnostics.MmkvStore;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;

/**
 * Static checks for whether PiP may be used, whether it is currently active, and whether
 * permission is granted.
 */
public final class PipUtils {
   // Modes 0 and 1 need system PiP support and permission; mode 2 follows the stored setting.
   public static final boolean isPipAllowed(Activity activity, int mode) {
      // Any mode other than 0, 1 or 2 returns false. An unset stored switch counts as true. Every
      // path also needs PipConfig present and enabled.
      if (mode != 0 && mode != 1) {
         if (mode == 2) {
            String key = AppUtils.stripNoiseChars("key$_pi%p_e&nab'le");
            if (MmkvStore.getBoolean(key, Boolean.TRUE)) {
               PipConfig config = PipConfigHolder.pipConfig;
               if (config != null && config.isEnabled()) {
                  return true;
               }
            }
         }
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.getPackageManager()
            .hasSystemFeature(AppUtils.stripNoiseChars("and$roi%d.s&oft'war(e.p)ict*ure+_in,_pi-ctu.re")) && hasPipPermission(activity)) {
         PipConfig config = PipConfigHolder.pipConfig;
         if (config != null && config.isEnabled()) {
            return true;
         }
      }
      return false;
   }

   /** {@link #isPipAllowed} under the name the room screens call. */
   public static final boolean isPipEnabled(Activity activity, int mode) {
      return isPipAllowed(activity, mode);
   }

   public static final boolean isInPipMode(Activity activity) {
      // Any activity other than LiveRoomActivity returns false. Otherwise it is true when the
      // system reports PiP or pipActive is set.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity instanceof LiveRoomActivity) {
         if (!((LiveRoomActivity) activity).isInPictureInPictureMode()) {
            if (!PiPController.pipActive) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   /** Whether a live room is still up in a floating or picture-in-picture window. */
   public static final boolean isLiveActive() {
      return isFloatingShown();
   }

   /** isLiveActive, under the name the guide's stop task checks before it shows the guide avatar. */
   public static final boolean isActive() {
      return isLiveActive();
   }

   public static final boolean isFloatingShown() {
      // True if any of the three sources reports a floating window.
      return ActivityStack.getTop() != null || PiPController.autoPip || FloatWindowManager.isShowing();
   }

   public static final boolean hasPipPermission(Activity activity) {
      int sdk = Build.VERSION.SDK_INT;
      boolean granted = false;
      // Below API 26 this returns false without logging.
      if (sdk < Build.VERSION_CODES.O) {
         return false;
      }
      // Any mode other than MODE_ALLOWED counts as not granted. checkOpNoThrow
      // reports errors as a mode rather than throwing.
      if (((AppOpsManager) activity.getSystemService(AppUtils.stripNoiseChars("app$ops")))
            .checkOpNoThrow(AppUtils.stripNoiseChars("and$roi%d:p&ict'ure(_in)_pi*ctu+re"), activity.getApplicationInfo().uid,
            activity.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
         granted = true;
      }
      String tag = AppUtils.stripNoiseChars("xhs$-Pi%PCo&ntr'oll(er");
      LogHelper.logFlag("pip$ pe%rmi&ssi'on ", new StringBuilder(), granted, AppLogger.instance, tag);
      return granted;
   }
}
