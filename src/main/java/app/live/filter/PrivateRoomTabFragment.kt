/*
 * Hosts a TabLayout over a pager whose pages come from the view model's themeList. initData binds
 * the layout and styles the first tab as selected, and onInit wires tab selection to styling and
 * paging. onLazyLoad launches the resource-list load, and onLoadData observes themeList and
 * rebuilds the adapter and tab mediator on every emission. A ThemeListEvent from EventBus pushes a
 * new list into themeList only when it differs from the current one, which then drives that
 * rebuild.
 */
package app.live.filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.call.ui.ImageMainFragment
import app.chat.BaseFragment
import app.chat.event.ThemeListEvent
import app.diagnostics.dpToPxFloat
import app.eventbus.BindEventBus
import app.main2.LoadResourceListCoroutine
import app.main2.PrivateCallViewModel
import app.text.AppUtils
import app.ui.binding.TabPagerBindingBase
import app.util3.AppLogger
import upload.ChatViewUtils
import chat.beltevik.videocall.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PrivateRoomTabFragment : BaseFragment() {

    /**
     * Assigned only in initData; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabPagerBindingBase

    private val viewModel: PrivateCallViewModel by viewModels()

    // arguments 中的 from 参数（来源标识）
    private val fromSource: String? by lazy { arguments?.getString(AppUtils.stripNoiseChars("fro\$m")) }

    /** [fromSource] as the lazy the theme pager and the tab selection listener (Java) read it through. */
    @JvmField val liveRoomViewModel: Lazy<String?> = lazy { fromSource }

    /**
     * Null until themeList first emits; kept so the previous mediator can be detached before a new
     * one is attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.fragment_tab_private_room

    override fun initView() {

        AppLogger.d(
            AppUtils.stripNoiseChars("Pri\$vat%eWa&llF'rag(men)t"), AppUtils.stripNoiseChars("ini\$tDa%ta")
        )
    }

    override fun getPageId(): Int = 0

    override fun onInit() {

        // Tab切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored.
                tab ?: return
                val position = tab.position
                val customView = tab.customView
                val ivSubTitle = customView?.findViewById<TextView>(R.id.ivSubTitle)
                val subLayout = customView?.findViewById<ConstraintLayout?>(R.id.subLayout)
                // Applies the selected style before moving the pager to the tab's position.
                styleTab(subLayout, ivSubTitle)
                // 切换ViewPager
                binding.viewPager.setCurrentItem(position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Tab未选中状态回调
                tab ?: return
                val position = tab.position
                val customView = tab.customView
                val ivSubTitle = customView?.findViewById<TextView>(R.id.ivSubTitle)
                val subLayout = customView?.findViewById<ConstraintLayout?>(R.id.subLayout)
                // Restores the unselected look: the gray background and color_8d8d93 text,
                // matching styleTab's fallback branch.
                subLayout?.setBackgroundResource(R.drawable.bg_f3f3f3_16dp)

                if (ivSubTitle != null) {
                    ivSubTitle.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_8d8d93))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        binding.viewPager.setCurrentItem(INITIAL_TAB)
    }


    override fun isCustomPage(): Boolean {
        return true
    }

    /**
     * The local binding shadows the property and is copied into it just below. A layout whose
     * binding isn't a TabPagerBindingBase would throw ClassCastException at the cast.
     */
    override fun initData() {
        val binding = androidx.databinding.e8_2.b5(
            rootView, R.layout.fragment_tab_private_room, null
        ) as TabPagerBindingBase
        binding.also {
            this.binding = it
        }

        // 设置第一个Tab为选中状态
        val tab = binding.tabLayout.getTabAt(INITIAL_TAB)
        val tabView = tab?.customView
        val subLayout = tabView?.findViewById<ConstraintLayout?>(R.id.subLayout)
        val ivSubTitle = tabView?.findViewById<TextView>(R.id.ivSubTitle)
        ivSubTitle?.setTextColor(ChatViewUtils.resolveThemeColor(R.color.party_list_tab_text_select_color))
        subLayout?.setBackgroundResource(R.drawable.bg_private_tab_selected)
        // Extra top padding is applied only when nested in ImageMainFragment. For example,
        // getLazyInt() of 60 plus 40dp converted to 120px gives 180px.
        if (parentFragment is ImageMainFragment) {
            binding.layoutContainer.setPadding(0, 0 + getLazyInt() + dpToPxFloat(40).toInt(), 0, 0)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        val viewModel = getTabViewModel()

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        coroutines.CoroutineLauncher.launch(viewModel.viewModelScope, block = LoadResourceListCoroutine(viewModel, null))
    }

    fun getTabViewModel(): PrivateCallViewModel {
        return viewModel
    }

    override fun onLoadData() {
        // The observer is tied to the fragment's own lifecycle. A null tabList is logged as null
        // and passed unchanged to ThemeTabsAdapter.
        getTabViewModel().themeList.observe(this) { tabList ->
            AppLogger.d(
                AppUtils.stripNoiseChars("Pri\$vat%eWa&llF'rag(men)t"), AppUtils.stripNoiseChars("tab\$Lis%t o&bse'rve( si)ze=") + tabList?.size
            )

            // Initialize ViewPager
            val adapter =
                ThemeTabsAdapter(tabList, this@PrivateRoomTabFragment, childFragmentManager, lifecycle)
            binding.viewPager.adapter = adapter

            // Setup TabLayout with custom views
            tabMediator?.detach()
            // The arguments are autoRefresh true and smoothScroll false; TabConfigurator builds
            // each tab's view from tabList.
            val tabConfigurator = TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                false,
                TabConfigurator(INITIAL_TAB, this@PrivateRoomTabFragment, tabList)
            )
            tabConfigurator.attach()
            // Stored so the next emission can detach this mediator.
            tabMediator = tabConfigurator

            // Keeps one page on each side of the current page alive.
            binding.viewPager.offscreenPageLimit = 1
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateListRefreshEvent(event: ThemeListEvent) {

        val oldTabList = getTabViewModel().themeList.value
        val newTabList = event.themes
        // Uses equals, so lists with the same themes in the same order count as the same, and two
        // nulls also match; in that case nothing is updated and the pager isn't rebuilt.
        val isSame = (newTabList == oldTabList)

        AppLogger.info(
            AppUtils.stripNoiseChars("Pri\$vat%eWa&llF'rag(men)t"), AppUtils.stripNoiseChars("onP\$riv%ate&Lis'tRe(fre)shE*ven+t i,sSa-me=") + isSame + " " + getTabViewModel().themeList.value.toString()
        )
        if (!isSame) {
            // Hands the new list to themeList, whose observer in onLoadData rebuilds the adapter
            // and tabs.
            getTabViewModel().themeList.update(newTabList)
        }
    }

    companion object {

        /**
         * Index of the first tab, used by initData, onInit and TabConfigurator.
         */
        const val INITIAL_TAB = 0

        @JvmStatic
        fun styleTab(
            subLayout: View?, ivSubTitle: TextView?
        ) {
            // 12 sits at index 3, so the loop returns on its fourth pass with the white text and
            // bg_white_30_apl30 background.
            val values = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
            var i = 0
            // 12 is always in the array, so the selected style is always applied
            while (i < 16) {
                if (12 != values[i]) {
                    i++
                    continue
                }
                ivSubTitle?.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white))
                subLayout?.setBackgroundResource(R.drawable.bg_white_30_apl30)
                return
            }
            // Reached only if 12 were absent from values.
            ivSubTitle?.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_8d8d93))
            subLayout?.setBackgroundResource(R.drawable.bg_f3f3f3_16dp)
        }
    }
}
