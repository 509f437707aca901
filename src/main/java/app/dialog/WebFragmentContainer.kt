/*
 * Bottom-anchored dialog that hosts a WebViewFragment for the url argument inside a full-size
 * frame built in code. Once the child's view exists, WebFragmentObserver starts a coroutine, kept
 * in job, that relays game reward events to the page; that job is cancelled when the child's view
 * goes away. When its own view is destroyed, it dismisses a dialog that hosts the web fragment or
 * finishes the activity, then drops its reference.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.ui2.BaseDialogFragment
import app.jsbridge.WebViewFragment
import app.fragmentargs.FragmentArgument
import app.text.StringDecoder
import kotlinx.coroutines.Job
import app.anim.DisplayInfo as ScreenInfo

open class WebFragmentContainer : BaseDialogFragment() {
    var job: Job? = null

    var url by FragmentArgument(String::class.java) {
        StringDecoder.from("")
    }

    var webFragment: WebViewFragment? = null

    /**
     * Half the screen height, truncated to whole pixels: a 2001 px screen gives 1000 px.
     */
    final override fun getHeight(): Int = (ScreenInfo.screenHeight * 0.5f).toInt()
    final override fun getGravity() = Gravity.BOTTOM

    final override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FrameLayoutWrapper(requireContext()).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The child transaction below adds the web fragment into this frame by its id, so the
            // frame needs a unique id before add runs.
            it.id = View.generateViewId()
            it.background = null

            val script = url;
            val bgColor = StringDecoder.from("#00\$000%000")

            val wf = WebViewFragment().apply {
                this.url = script
                this.backgroundColor = bgColor
            }
            childFragmentManager.beginTransaction().apply {
                add(it.id, wf, StringDecoder.from("JSB\$-We%bFr&agm'ent"))
                commit()
            }
            webFragment = wf

            // The web fragment's view lifecycle owner is observed only while this container's view
            // lives. The observer starts the reward relay when the owner becomes non-null and
            // cancels it when the owner becomes null.
            val observer: (LifecycleOwner?) -> Unit = WebFragmentObserver(this)
            wf.viewLifecycleOwnerLiveData?.observe(viewLifecycleOwner, observer)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Closes the nearest hosting dialog, or the activity when there is none
        webFragment.let {
            // Dismissing after the state is saved would commit a fragment transaction too late and
            // throw, so nothing is closed then. The loop walks from the web fragment up through
            // its parents, dismisses the first DialogFragment it meets, and finishes the activity
            // if the chain ends without one. The checks after the loop look at the direct parent
            // again.
            if (it != null && !isStateSaved) {
                var f: Fragment? = it
                while (f != null) {
                    if (f is DialogFragment) {
                        f.dismiss()
                        break
                    }
                    f = f.parentFragment;
                    if (f == null) {
                        it.activity?.finish()
                    }
                }
                when {
                    it.parentFragment is DialogFragment -> {
                        (it.parentFragment as DialogFragment).dismiss()
                    }
                    it.parentFragment?.childFragmentManager?.fragments?.contains(it) != true -> {
                        it.activity?.finish()
                    }
                }
            }
        }
        // Later observer calls then find no web fragment and build no bridge call.
        this.webFragment = null
    }

    companion object
}
