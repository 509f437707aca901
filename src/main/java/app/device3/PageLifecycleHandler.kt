package app.device3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.imagerecycle.RecycleUtils

/**
 * Hands page visibility to RecycleUtils, which the memory optimizer registers it for: a stopped
 * page's views are recorded (or recycled under low memory) and a started page's views restored.
 * Activities go by the activity release mode (debugLevel), fragments by fragmentDestroyMode.
 */
class PageLifecycleHandler : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            (f.view as? ViewGroup)?.let { RecycleUtils.onPageShown(it) }
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            (f.view as? ViewGroup)?.let { RecycleUtils.onPageHidden(it) }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if ((MemoryTrimmer.settings?.fragmentDestroyMode ?: 0) > 0 && activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if ((MemoryTrimmer.settings?.debugLevel ?: 0) > 0) {
            (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.let { RecycleUtils.onPageShown(it) }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if ((MemoryTrimmer.settings?.debugLevel ?: 0) > 0) {
            (activity.findViewById<View>(android.R.id.content) as? ViewGroup)?.let { RecycleUtils.onPageHidden(it) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
