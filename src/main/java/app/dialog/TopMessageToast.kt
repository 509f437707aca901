/*
 * Shows a message as a full-width dialog pinned to the top of the current activity and padded
 * below the status bar. It removes the message after five seconds or when the activity is
 * destroyed. The window is flagged not focusable, so key input stays with the screen underneath,
 * and a tap on the message goes to DialogActionClickRouter.
 */
package app.dialog

import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.device.DeviceRom as DeviceChecks // Build.BRAND, lower-cased
import app.text.AppUtils
import app.ui2.LifecycleCallbacks
import app.ui2.LtrDialog
import app.ui4.DialogActionClickRouter
import app.util2.GifUtils
import app.util3.ActivityStack
import app.util3.DensityUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max

object TopMessageToast {
    /**
     *
     * 在顶部弹出提示，顶部留出状态栏高度
     * 显示5s后自动消失
     */
    @JvmStatic
    fun showTopMessage(tip: String?) {
        // A null or empty tip shows nothing.
        val tips = tip?.takeIf { it.isNotEmpty() } ?: return
        // Only a live AppCompatActivity qualifies, since its lifecycle scope drives the timed
        // dismissal.
        val activity = (ActivityStack.activity as? AppCompatActivity)
            ?.takeIf { !it.isDestroyed && !it.isFinishing } ?: return
        val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_custom_cmd, null)
        val dialog = LtrDialog(activity, R.style.TopOnlineDialog)
        dialog.setContentView(view)
        dialog.window!!.run {
            setGravity(Gravity.TOP)
            setBackgroundDrawableResource(R.color.transparent)
        }

        val topPadding: Int
        val deviceRom = DeviceChecks.brand
        val repeated = AppUtils.stripNoiseChars("ess\$ent%ial")
        val sdkInt=Build.VERSION.SDK_INT
        // On a brand containing this string, below Android O, the top padding is set to 0.
        if (deviceRom.contains(repeated) && sdkInt < Build.VERSION_CODES.O)
            topPadding = 0
        else {
            // A positive cached status bar height is reused. Otherwise the height is measured,
            // stored back for later calls and clamped at 0, so a measured 63 gives 63 px and a
            // negative result gives 0.
            topPadding = DensityUtils.statusBarHeight.takeIf { it > 0 } ?: run {
                DensityUtils.statusBarHeight = GifUtils.getStatusBarHeight(activity)
                max(DensityUtils.statusBarHeight, 0)
            }
        }

        dialog.window!!.decorView.setPadding(
            /* left = */ 0,
            /* top = */ topPadding.takeIf { it>=0 }?:0,
            /* right = */ 0,
            /* bottom = */ 0
        )
        val attributes = dialog.window!!.attributes
        attributes.gravity = Gravity.TOP
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // This assignment replaces any flags the window had. LAYOUT_IN_SCREEN with FULLSCREEN lays
        // the window over the whole screen, which is why the decor view gets the manual top
        // padding.
        attributes.flags =  (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_FULLSCREEN)

        if (sdkInt >= Build.VERSION_CODES.P) {
            WindowParamsCompat.applyForP(attributes)
        }
        dialog.window!!.setAttributes(attributes)

        view.findViewById<TextView>(R.id.msgContent).text = tips
        view.setOnClickListener(DialogActionClickRouter(dialog, 3))
        dialog.show()
        // 显示5s后自动消失
        activity.lifecycle.coroutineScope.launch {
            try {
                delay(5000)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        kotlin.jvm.internal.e8_2.aM(activity.lifecycle,object :LifecycleCallbacks{
            override fun onCreate() {
                
            }

            override fun onStart() {
                
            }

            override fun onStop() {
                
            }

            override fun onResume() {
               
            }

            override fun onPause() {
                
            }

            // Of these callbacks only onDestroy acts, dismissing the dialog so it does not outlive
            // the activity.
            override fun onDestroy(owner: LifecycleOwner?) {
                dialog.dismiss()
            }
        })
    }
}

/** The API 28 window step: content may extend into the display cutout (app.runtime.CutoutMode, mode ALWAYS). */
private object WindowParamsCompat {
    fun applyForP(attributes: WindowManager.LayoutParams) = app.runtime.CutoutMode.setCutoutMode(attributes)
}
