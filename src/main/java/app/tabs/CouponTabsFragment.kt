/*
 * Hosts the coupon tabs: a ViewPager2 of CouponItemFragment pages, each told its list kind through
 * a Bundle, linked to a TabLayout whose titles come from tabTitleResIds. It loads coupons through
 * the activity-scoped CouponViewModel that the child tabs also read. The load runs once in
 * onLoadData and again on the next resume after a pay-success event arrives over the event bus.
 * initData must run first, since it binds the views, attaches the mediator and adds the header
 * image.
 */
package app.tabs

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics2.AnalyticsReporter
import app.bag2.CouponViewModel
import app.chat.BaseFragment
import scope.ViewModelScopes
import app.diagnostics.dpToPxFloat
import app.eventbus.Subscribe
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@Subscribe
class CouponTabsFragment : BaseFragment() {

    private lateinit var tabMediator: TabLayoutMediator
    private lateinit var topContainer: FrameLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    private val couponViewModelLazy: CouponViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[CouponViewModel::class]
    }

    /**
     * Set by paySuccess and cleared by onResume, so the reload waits until the fragment resumes,
     * and several payments before then still trigger only one reload.
     */
    private var needRefresh = false

    override fun getLayoutId(): Int = R.layout.fragment_tab_my_coupon

    override fun onInit() {}

    override fun initView() {}

    override fun initData() {
        rootView?.let { root ->
            topContainer = root.findViewById(R.id.previewLayout)
            tabLayout = root.findViewById(R.id.couponTabLayout)
            viewPager = root.findViewById(R.id.couponVp)
        }

        // The two flags turn on auto-refresh when the adapter's data changes and turn off smooth
        // scrolling when a tab is clicked.
        tabMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            false,
        ) { tab, position ->
            tab.text = ResourceUtils.getStringById(tabTitleResIds[position])
        }

        tabLayout.addOnTabSelectedListener(TabStyleListener())

        viewPager.adapter = CouponPagerAdapter(this)

        // Swiping is disabled, so pages change only through tab taps.
        viewPager.isUserInputEnabled = false

        // With three titles the limit is 3 - 1 = 2, so from any page the other two stay created
        // and their observers stay attached.
        viewPager.offscreenPageLimit = tabTitleResIds.size - 1

        // Must come after the adapter is set, because TabLayoutMediator.attach throws when the
        // pager has no adapter.
        tabMediator.attach()

        // Header image of 117 by 96 dp, centred horizontally with a 20 dp top margin.
        ImageViewWrapper(
            requireContext(),
        ).apply {
            setImageResource(R.mipmap.icon_coupon_top)
            layoutParams = FrameLayout.LayoutParams(
                dpToPxFloat(117).toInt(), dpToPxFloat(96).toInt()
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dpToPxFloat(20).toInt()
            }
        }.let {
            topContainer.addView(it)
        }
    }

    private fun fetchCoupons() {
        val viewModel = couponViewModelLazy
        // Only starts loadCoupons in a coroutine scope obtained for the view model; the tabs read
        // the results from the shared view model.
        ViewModelScopes.scopeOf(viewModel).launch {
            viewModel.loadCoupons()
        }
    }

    override fun onLoadData() {
        fetchCoupons()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.track(StringDecoder.decode("cli\$ck"), StringDecoder.decode("cou\$pon"))
        AnalyticsReporter.track(StringDecoder.decode("sho\$w"), StringDecoder.decode("cou\$pon"))
        if (needRefresh) {
            needRefresh = false
            fetchCoupons()
        }
    }

    /**
     * Delivered on the main thread, so needRefresh is written on the same thread that reads it in
     * onResume.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun paySuccess(cmd: PaySuccessCmd) {
        AppLogger.i(
            StringDecoder.decode("MyC\$oup%onF&rag"),
            StringDecoder.decode("ref\$res%h g&etD'ata")
        )
        needRefresh = true
    }

    /**
     * Creates a fresh CouponItemFragment per position. The string resource at that position picks
     * the list kind, and an unmatched id falls back to the unused kind.
     */
    class CouponPagerAdapter(fragmentCompat: Fragment) :
        FragmentStateAdapter(fragmentCompat) {

        override fun getItemCount(): Int = tabTitleResIds.size

        override fun createFragment(position: Int): Fragment {
            val res: Int = tabTitleResIds[position]
            val type = when (res) {
                R.string.bag_unused -> StringDecoder.decode("unu\$sed%_co&upo'n")
                R.string.bag_used -> StringDecoder.decode("use\$d_c%oup&on")
                R.string.time_expired -> StringDecoder.decode("exp\$ire%d_c&oup'on")
                else -> StringDecoder.decode("unu\$sed%_co&upo'n")
            }
            return Bundle().apply {
                putString(StringDecoder.decode("typ\$e"), type)
            }.run {
                CouponItemFragment().apply {
                    arguments = this@run
                }
            }
        }
    }

    companion object {
        /**
         * The order here sets the tab order, the titles, the page count and each page's list kind.
         */
        @JvmField val tabTitleResIds: List<Int> = arrayListOf(
            R.string.bag_unused, R.string.bag_used, R.string.time_expired
        )
    }
}
