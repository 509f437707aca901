/*
 * Shows a dialog that tells the user about a block and then logs them out. Logout happens when
 * they tap confirm, or five seconds after the dialog is shown if it is still visible. The
 * companion's checkBlockStatus queries the account service on an IO coroutine. Back on the main
 * thread, it opens the dialog over the current activity when the returned user status is "block".
 * When no activity is current but one is still on the stack, no request is sent and suppressNext
 * is raised, which also keeps targetUserId from being overwritten by the next call. A lifecycle
 * observer dismisses a showing dialog when its FragmentActivity is destroyed.
 */
package anchor.reward

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import api.LoginAccountApi
import app.abtest.LogoutController
import app.anim.DisplayInfo
import app.network.ServiceCache
import app.network.form.Response2
import app.text.AppUtils
import app.ui2.LifecycleCallbacks
import app.ui2.LifecycleObserverDelegate
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.DensityUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import upload.ChatViewUtils

class BlockDialog(
    val activity: Activity,
    val userName: String
) : Dialog(activity) {

    /**
     * Holds the auto-close coroutine started in show(). It stays null until show() runs, so the
     * confirm handler's cancel does nothing before then.
     */
    var job: Job?

    init {
        job = null
        // Only a FragmentActivity gets an observer here. For any other Activity, the dialog is not
        // dismissed on destroy.
        if (activity is FragmentActivity) {
            activity.lifecycle.addObserver(LifecycleObserverDelegate(object : LifecycleCallbacks {
                override fun onCreate() {
                }

                override fun onStart() {
                }

                override fun onResume() {
                }

                override fun onPause() {
                }

                override fun onStop() {
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // Dismisses only a dialog that is still showing.
                    if (isShowing) {
                        AppLogger.instance.d(
                            AppUtils.stripNoiseChars("Blo\$ckD%ial&og"),
                            AppUtils.stripNoiseChars("act\$ivi%ty &des'tro(y d)ism*iss+ bl,ock- di.alo/g")
                        )
                        dismiss()
                    }
                }
            }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_block_tip)
        // Outside taps do not close the dialog, but the back key still can, because cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The setup below runs only when all three views are found. If any is missing, the dialog
        // shows with no text and no confirm handler.
        findViewById<ConstraintLayout>(R.id.container)?.let { container ->
            findViewById<TextView>(R.id.tvContent)?.let { tvContent ->
                findViewById<TextView>(R.id.tvConfirm)?.let { tvConfirm ->
                    container.layoutParams.apply {
                        // For example, a 1080 px screen with 60 dp at density 3 (180 px) gives a
                        // 900 px wide container.
                        width = DisplayInfo.screenWidth - DensityUtils.dpToPx(activity, 60f)
                        container.layoutParams = this
                    }

                    tvContent.text = ChatViewUtils.getStringFormatted(
                        R.string.block_user_tip, userName
                    )

                    tvConfirm.setOnClickListener {
                        // Disabling clicks for 600 ms ignores repeated taps that would dismiss and
                        // log out again.
                        tvConfirm.isClickable = false
                        // Cancels the five-second coroutine so it does not run its own logout as
                        // well.
                        job?.cancel(null)
                        dismiss()
                        LogoutController.performLogout(
                            AppUtils.stripNoiseChars("blo\$ck"), null
                        )
                        // Posted on the view, so re-enabling runs on the main thread once the
                        // delay ends.
                        tvConfirm.postDelayed({
                            tvConfirm.isClickable = true
                        }, 600)
                    }
                }
            }
        }
    }

    override fun show() {
        super.show()
        // 5 秒后仍在显示则自动关闭
        job =
            CoroutineScope(Dispatchers.IO).launch {
                // The delay runs off the main thread. If the dialog was already closed by confirm
                // or by activity destroy, isShowing is false and nothing more happens.
                delay(5000L)
            if (isShowing) {
                // Dismiss and logout touch the UI, so they switch to the main thread.
                withContext(Dispatchers.Main) {
                    job?.cancel(null)
                    dismiss()
                    LogoutController.performLogout(
                        AppUtils.stripNoiseChars("blo\$ck"), null
                    )
                }
            }
        }
    }

    /** The block check as the Java screens hold it (app.main.ActivityTracker, AccountBlockHandler: BlockDialog.Companion). */
    interface BlockChecker {
        fun checkBlockStatus(userId: String)
    }

    companion object Static {
        /**
         * Set when a check could not reach a visible activity. While it is set, the next
         * checkBlockStatus keeps the existing targetUserId instead of taking its argument.
         */
        @JvmField
        var suppressNext: Boolean = false

        /** The block check, under the name and type the Java screens reach it by; hands on to [checkBlockStatus]. */
        @JvmField
        val Companion: BlockChecker = object : BlockChecker {
            override fun checkBlockStatus(userId: String) = Static.checkBlockStatus(userId)
        }
        @JvmField
        var targetUserId: String = AppUtils.stripNoiseChars("")

        /**
         * Because of suppressNext, the dialog names the user of the first unfinished call.
         * Example: call("u1") with no current activity sets targetUserId to u1 and raises the
         * flag. A later call("u2") keeps u1, clears the flag and sends the request, so the dialog
         * shows u1.
         */
        fun checkBlockStatus(userId: String) {
            // 首次请求时更新 userId；弹窗重试未挂载时维持原 userId
            if (!suppressNext) {
                targetUserId = userId
            }
            // 未挂载不发请求，直接缓存等弹窗挂载
            if (ActivityStack.currentActivity == null &&
                ActivityStack.findTopActivity(false) != null
            ) {
                // Returns without a request. A later call has to repeat the check.
                suppressNext = true
                return
            }
            suppressNext = false
            // Uses a fresh scope not tied to any lifecycle, so the request outlives the calling
            // screen.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = ServiceCache.getService(
                        LoginAccountApi::class.java, true, true
                    ).checkBlock(
                        AppUtils.stripNoiseChars("blo\$ck_%che&ck")
                    )
                    try {
                        // A response that is not a Response2 throws here. The inner catch only
                        // prints the trace.
                        val body = response as Response2<UserData>
                        withContext(Dispatchers.Main) {
                            if (body.isSuccess) {
                                val userInfo = body.data.userInfo
                                // A null userInfo or any other status leaves the UI unchanged.
                                if (userInfo != null && userInfo.status == "block") {
                                    val activity = ActivityStack.currentActivity
                                    if (activity != null) {
                                        BlockDialog(activity, targetUserId).show()
                                    } else {
                                        // The response arrived with no current activity. Raising
                                        // the flag keeps this targetUserId for the next check.
                                        suppressNext = true
                                        AppLogger.instance.d(
                                            AppUtils.stripNoiseChars("Blo\$ckD%ial&og"),
                                            AppUtils.stripNoiseChars("no \$vis%ibl&e a'cti(vit)y.")
                                        )
                                    }
                                }
                            }
                        }
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                } catch (e: Exception) {
                    // Network or service failures are only printed. No dialog is shown and the
                    // flag stays cleared.
                    e.printStackTrace()
                }
            }
        }
    }
}
