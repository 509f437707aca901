package base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import chat.beltevik.videocall.R

/**
 * Base of the chat screen: the page itself is a fragment from [createFragment], put into
 * [getContainerId] once the screen is built and again on [refreshPage].
 */
abstract class BaseChatActivity : BaseActivity() {

    companion object {
        /** Replaces the screen's page with a new one from its [createFragment]. */
        @JvmStatic
        fun refreshPage(activity: BaseChatActivity) {
            if (activity.isFinishing || activity.isDestroyed) return
            activity.supportFragmentManager.beginTransaction()
                .replace(activity.getContainerId(), activity.createFragment())
                .commitAllowingStateLoss()
        }
    }

    /** Main-thread handler for the screen's delayed work. */
    val handler: Handler = Handler(Looper.getMainLooper())

    abstract fun createFragment(): Fragment

    /** The view the page fragment goes into. */
    open fun getContainerId(): Int = R.id.hie

    /** The shared title bar (see [BaseActivity.getTitleBar]). */
    fun titleBarView(): View = getTitleBar()

    override fun onAfterCreate() {
        super.onAfterCreate()
        refreshPage(this)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
