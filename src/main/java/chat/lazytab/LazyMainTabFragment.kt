/*
 * A tab placeholder that adds one child fragment, chosen by its source argument, the first time
 * the tab becomes visible.
 */
package chat.lazytab

import android.widget.FrameLayout
import app.chat.BaseFragment
import app.chat.anchor.MessageTabsFragment
import app.profile3.MeFragment as BannerFragment
import app.text.AppUtils
import chat.beltevik.videocall.R

class LazyMainTabFragment : BaseFragment() {
    /**
     * Read from the arguments on first use. The value picks the child and also serves as its tag.
     */
    private val sourceLazy: String by kotlin.lazy { arguments?.getString(AppUtils.stripNoiseChars("key${'$'}_fr%om")) ?: AppUtils.stripNoiseChars("") }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lazy_main_tab
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onVisible() {
        super.onVisible()
        // The tag equals the source, so later visibility changes find the child already added and
        // add nothing more.
        if (childFragmentManager.findFragmentByTag(sourceLazy) != null) {
            return
        }
        val lazyContainer = rootView?.findViewById<FrameLayout>(R.id.lazyContainer) ?: return
        // For example, "from_me" adds a BannerFragment under the tag "from_me"; any unknown source
        // adds no child, so the container stays empty.
        val fragment: BaseFragment? = when (sourceLazy) {
            "from_message" -> MessageTabsFragment()
            "from_me" -> BannerFragment()
            else -> null
        }
        fragment?.let {
            // commitAllowingStateLoss lets the add go through after the state is saved, though the
            // transaction can then be lost if state is restored.
            childFragmentManager.beginTransaction().add(lazyContainer.id, it, sourceLazy).commitAllowingStateLoss()
        }
    }
}
