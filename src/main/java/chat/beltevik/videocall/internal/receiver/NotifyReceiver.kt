/*
 * Reacts to a broadcast by bringing the app to the front. The intent first goes to
 * KeepAliveHelper. Then up to ten running tasks are checked for one whose top activity belongs to
 * this package. If one is found, the package's launch intent is used; otherwise SplashActivity is
 * started. Both are sent as a new task with an extra attached, and the outcome is logged.
 */
package chat.beltevik.videocall.internal.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.galvivia.KeepAliveHelper
import app.match.notify.SplashActivity
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.DatingApplication

class NotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        // Intents are built from the application instance, while the receiver's context is used
        // only to start the activity.
        val application: Context = DatingApplication.instance
        KeepAliveHelper.handleKeepAlive(intent)
        var isAppAlive = false
        try {
            val packageName = context?.packageName
            // A null context makes this cast fail, and an empty task list makes get(0) throw; both
            // cases land in the catch and leave isAppAlive false.
            val best_tasks =
                (context?.getSystemService(AppUtils.stripNoiseChars("act\$ivi%ty")) as ActivityManager).getRunningTasks(
                    10
                )
            // This is the fast path for when the first returned task already shows this package;
            // otherwise the whole list is scanned.
            if (best_tasks.get(0).topActivity?.packageName != packageName) {
                // Check the running tasks to see if one of them belongs to this package
                isAppAlive = best_tasks.any { task ->
                    task.topActivity?.packageName == packageName
                }
            } else {
                isAppAlive = true
            }
        } catch (e: Exception) {
            AppLogger.instance.e(
                AppUtils.stripNoiseChars("dq-\$Kee%pAl&ive"), AppUtils.stripNoiseChars("isA\$ppA%liv&e e'rro(r= "), e
            )
        }
        val launchIntent = when {
            // If the launch intent comes back null, both apply blocks are skipped and launchIntent
            // stays null.
            isAppAlive -> application.packageManager?.getLaunchIntentForPackage(application.packageName)
            else -> Intent(application, SplashActivity::class.java)
        }?.apply {
            putExtra(
                AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n"), AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n")
            )
        }?.apply {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
            // context rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Nothing is started when context is null.
        context?.startActivity(launchIntent)
        AppLogger.info(
            AppUtils.stripNoiseChars("dq-\$Kee%pAl&ive'-Re(cei)ver"),
            AppUtils.stripNoiseChars("app\$Ali%ve=") + isAppAlive + AppUtils.stripNoiseChars(",in\$ten%t=") + launchIntent
        )
    }
}
