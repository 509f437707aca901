/*
 * Shows a screen of bag item tabs. A fixed list of tab descriptors goes to BagPagerAdapter, and a
 * TabLayoutMediator ties the tab strip to the ViewPager. Loading starts in onInitData through the
 * lazily created view model. Its popupItems later fill the drop-down menu that opens from the more
 * button. The content view comes from the view binding rather than from a layout id.
 */
package chat.beltevik.videocall.act

import actions.TabConfigAction
import bag.BagViewModel
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.bag.BagTabItem
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityBagTabsBinding
import extensions.setOnViewClick
import feature.FeatureManager
import helpers.UiUtils
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.sp_2
import pager.BagPagerAdapter
import popup.BagMenuPopup
import strings.StringDecoder
import ui.ActivityButtonClickListener
import ui.TabSelectedListener

class BagTabsActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBagTabsBinding.inflate(layoutInflater) }
    /**
     * Each entry pairs an icon, a title string and a decoded key. The whole list is handed to
     * BagPagerAdapter in initViews.
     */
    private val tabItems = arrayListOf(
        BagTabItem(
            R.mipmap.r8u,
            R.string.rro,
            StringDecoder.decode("ava\$tar%_fr&ame")
        ),
        BagTabItem(
            R.mipmap.r81,
            R.string.rrn,
            StringDecoder.decode("cha\$t_f%ram&e")
        ),
        BagTabItem(
            R.mipmap.r_5,
            R.string.rrv,
            StringDecoder.decode("pro\$fil%e_f&ram'e")
        ),
        BagTabItem(
            R.mipmap.r8y,
            R.string.rrs,
            StringDecoder.decode("ent\$ry_%ban&ner")
        ),
        BagTabItem(R.mipmap.r80, R.string.rrr, StringDecoder.decode("ent\$ry_%car"))
    )
    private val bagFeatures by lazy {
        FeatureManager.getInstance()
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[BagViewModel::class.java]
    }

    override fun onInitData() {
        viewModel.loadData()
    }

    override fun onResumeData() {
    }

    /**
     * Zero is returned here while getContentView supplies the binding's root as the screen
     * content.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getContentView() = binding.rootLayout

    override fun isSwipeEnabled() = false

    override fun bindListeners() {
        binding.backButton.setOnClickListener(ActivityButtonClickListener(this, 7))
        setOnViewClick(binding.moreButton) { view ->
            if (!UiUtils.isUnavailable(this)) {
                val popup = BagMenuPopup(this)
                popup.listener = BagPopupListener(this)
                // The items are read from the view model at click time, so the menu holds whatever
                // has been loaded by then.
                popup.setData(viewModel.popupItems)
                popup.showAsDropDown(binding.moreButton, 0, 0)
            }
        }
    }

    override fun initViews() {
        sp_2.AH(binding.statusBarView, getStatusBarHeight())

        val pagerAdapter = BagPagerAdapter(this, tabItems)
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps up to six pages on each side of the current one, which covers all five tabs,
            // so no tab page is destroyed when switching.
            offscreenPageLimit = 6
        }
        // The two true flags rebuild the tabs when the adapter's data changes and smooth-scroll on
        // tab clicks. attach must follow setting the pager's adapter above, as the mediator needs
        // an adapter when attaching.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            TabConfigAction(this, 8)).attach()
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener())
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
