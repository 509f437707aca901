/*
 * Shows a single fragment full screen inside an overlay frame. initLayout sets the title from an
 * intent extra and makes the back icon finish the activity. It then swaps in a fresh
 * LiveWallFragment built from two more intent extras. Any fragment already registered under the
 * same tag is removed in that same transaction, so running the setup again leaves one instance
 * attached.
 */
package chat.beltevik.videocall.internal.activity

import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.ui2.BaseActivity
import app.ui.binding.FrameOverlayBinding
import app.live.filter.LiveWallFragment
import strings.notRx
import app.call.ui2.lazyBinding
import util.setThrottledClickListener

class LiveWallFullActivity: BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Inflated without synchronization, so it must first be touched on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        FrameOverlayBinding.inflate(layoutInflater)
    }

    /**
     * A missing extra, or a missing extras bundle, falls back to the notRx result of an empty
     * string rather than null; param and anchorUid below behave the same way.
     */
    private val tag:String by lazy {
         intent.extras?.getString("tag\$_na%me".notRx()) ?:"".notRx()
    }

    private val param: String by lazy {
        intent.extras?.getString("tag\$_pa%ram".notRx()) ?:"".notRx()
    }

    private val anchorUid: String by lazy {
        intent.extras?.getString("par\$am_%anc&hor'_ui(d".notRx()) ?:"".notRx()
    }

    private val contentBinding by lazyBinding {
        binding.overlayView
    }

    override fun createCustomView(): View = binding.root

    override fun getLayoutRes(): Int =0

    override fun initLayout() {
        contentBinding.titleView?.text = tag

        contentBinding.backIcon.setThrottledClickListener {
            finish()
        }

        val fragmentManager = supportFragmentManager
        // This local tag shadows the tag property; the title set above uses the property.
        val tag = "Liv\$eWa%llF&rag'men(t".notRx()
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        val old = fragmentManager.findFragmentByTag(tag)
        if (old != null) {
            ft.remove(old)
        }

        ft.add(binding.frameContainer.id, LiveWallFragment.newInstance("liv\$e_t%ag_&pag'e".notRx(),param, anchorUid), tag)
        // Allowing state loss lets the commit go through even after the activity's state was
        // saved.
        ft.commitAllowingStateLoss()
    }

}
