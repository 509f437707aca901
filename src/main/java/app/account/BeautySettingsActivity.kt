/*
 * Hosts a beauty settings screen that shows a local camera preview with a face beauty layer, and
 * reports the screen to a CallEventListener service when it is entered and when its container is
 * tapped. initLayout shows a toast and closes the screen if BeautyConfig is off; otherwise it
 * posts a delayed MultiTaskRunnable and marks it posted. onInitViews either starts the preview at
 * once or asks for the permission, and onRequestPermissionsResult resumes from there. The posted
 * flag lets the runnable be posted from initLayout or after a permission grant, but not from both.
 * finish releases the preview, and its finished flag makes that release run at most once.
 */
package app.account

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.call.events2.CallEventListener
import app.call.events2.onEnter
import app.chatroom.CallUiHelper
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPx
import app.eventbus.EventBus
import app.text.AppUtils
import app.ui2.BaseActivity
import app.ui2.EdgeToEdgeUtils
import app.ui4.ClickFinish
import app.ui4.MultiTaskRunnable
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import feature.BeautyConfig
import live.room.ui.FaceBeautyHolder
import live.room.ui.LocalCameraView

class BeautySettingsActivity : BaseActivity() {

    companion object {
        /** The marker the beauty tips' click reads before opening this screen (the tree's 0 flag; nothing else reads it). */
        const val UNUSED_ZERO = 0

        /** The marker the delayed settings step (app.ui4.MultiTaskRunnable kind 0) reads (GUESS 0, as the tree's other such flags). */
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutRes(): Int = R.layout.activity_beauty_settins

    private var settingContainer: View? = null

    private var settingsRunnablePosted = false

    override fun initLayout() {
        // Sets the shared CallUiHelper counter to 1 before anything else, including on the path
        // that closes the screen because the feature is off.
        CallUiHelper.audioUiRequestCount = 1
        val evl = AppJoint.init.service(CallEventListener::class.java)
        evl?.onEnter(source = AppUtils["bea\$uty%_se&tti'ngs"])
        // When the feature is off the screen shows a toast and closes, and no runnable is posted,
        // so the posted flag stays false.
        if (!BeautyConfig.isEnabled()) {
            ToastUtils.showLongText(getString(R.string.toast_beauty_setting_in_future))
            finish()
            return
        }
        // Runs MultiTaskRunnable kind 0 one second after layout on the main handler; setting the
        // flag right after keeps onRequestPermissionsResult from posting a second copy.
        mainHandler.postDelayed(MultiTaskRunnable(this, 0), 1000L)
        settingsRunnablePosted = true
    }

    public override fun onInitViews() {
       settingContainer = rootView!!.findViewById(R.id.beautySettingContainer)
        rootView!!.findViewById<View>(R.id.beautySettingSave)?.apply {
            // Push the save button below the top inset.
            EdgeToEdgeUtils.observeInsetHeight(this){
                // The layout params are cast to MarginLayoutParams and assigned back, which makes
                // the view take the new margin; for an inset of 80 px the top margin becomes 80
                // plus the pixel value of 22 dp.
                val lp = layoutParams
                (lp as ViewGroup.MarginLayoutParams).apply {
                    topMargin = it + dpToPx(22)
                }
                layoutParams = lp
            }

        }
        settingContainer?.apply {
            setOnClickListener {
                // Taps that arrive within 600 ms of the last one are ignored, so saveSettings is
                // not called twice by one double tap.
                it.isClickable = false
                saveSettings()
                // Re-enable the container after a short debounce.
                it.postDelayed({ it.isClickable = true }, 600L)
            }
        }
        // Request code 5005 is the value onRequestPermissionsResult matches to carry on after the
        // permission dialog.
        if (ContextCompat.checkSelfPermission(
               this,
               AppUtils["and\$roi%d.p&erm'iss(ion).CA*MER+A"]
           ) == PackageManager.PERMISSION_GRANTED
       ) {
           startPreview()
        } else {
           ActivityCompat.requestPermissions(
               this,
               arrayOf(AppUtils["and\$roi%d.p&erm'iss(ion).CA*MER+A"]),
               5005
           )
       }
    }


    override fun onInitData() {
        rootView!!.findViewById<View>(R.id.beautySettingSave)?.apply {
            // The save button is wired twice: onInitViews sets its top margin and onInitData gives
            // it a ClickFinish handler.
            setOnClickListener(ClickFinish(this, this@BeautySettingsActivity))
        }
    }

    private var preview: LocalCameraView? = null
    fun startPreview() {
        // If the activity is no longer valid, nothing is created and preview stays null, so finish
        // later skips the release.
        if (ActivityUtils.isInvalid(this)) {
            return
        }
        val container = rootView!!.findViewById<ViewGroup>(R.id.previewContainer)
        // LocalCameraView and FaceBeautyHolder get the same container, activity and AppUtils key;
        // only the preview is kept in a field, and it is the only one finish releases.
        preview = LocalCameraView(
            container, this, AppUtils["bea\$uty%_se&tti'ngs"]
        )

        preview!!.start()

        val faceBeautyHolder = FaceBeautyHolder(
            container, this, AppUtils["bea\$uty%_se&tti'ngs"]
        )

        faceBeautyHolder.start()
    }

    /**
     * super.finish runs first, then the preview is released.
     */
    override fun finish() {
        super.finish()

        val preview = preview
        if (preview != null) {
            AppLogger.instance.d(
                LocalCameraView::class.java.simpleName,
                AppUtils["onF\$ini%sh"]
            )
            // Release the camera preview only once.
            if (!preview.finished) {
                // The flag is set before release, so a second finish call skips this block.
                preview.finished = true
                preview.active = false
                preview.release()
                EventBus.instance.unregister(preview)
                preview.handler.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 5005) {
            // An empty grantResults array counts as a denial, so the user sees the rationale toast
            // and the screen closes.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreview()
                // Posts the one-second runnable unless initLayout has already posted it.
                if (!settingsRunnablePosted) {
                    settingsRunnablePosted = true
                    mainHandler.postDelayed(
                        MultiTaskRunnable(this, 0),
                        1000L
                    )
                }
            } else {
              ToastUtils.showLongText(getString(R.string.text_camera_rationale))
               finish()
            }
        }
    }

    override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    fun saveSettings() {
        // accept is called only when the container has been found and the CallEventListener
        // service resolves; otherwise the tap does nothing.
        settingContainer?.apply {
            AppJoint.init.service(CallEventListener::class.java)?.apply {
                accept()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait orientation and the keep-screen-on flag are applied before calling the base
        // onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

}
