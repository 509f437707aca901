/*
 * Shows one tab of coupons, with the list kind taken from a string in the fragment's arguments and
 * the data taken from the activity-scoped CouponViewModel that the tabs host also uses. initData
 * must run before onLoadData because it binds the views and attaches the lazily built adapter. For
 * the unused kind, initData also installs a visibility tracker whose callback reports coupons
 * scrolled into view. onLoadData picks the matching observable list and pushes each emission into
 * the adapter. It then switches between the empty text and the list and posts a visibility check
 * on the list.
 */
package app.tabs

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.AnalyticsReporter
import app.bag.MyBagCouponItem
import app.bag2.CouponViewModel
import app.chat.BaseFragment
import app.diagnostics.dpToPxFloat
import app.misc.ViewUtils
import app.runtime.RunnableTask
import app.state3.ObservableValue
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.VisibilityScrollListener
import app.util3.ViewVisibilityTracker
import chat.beltevik.videocall.R
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo

class CouponItemFragment : BaseFragment() {

    private lateinit var bagEmptyTv: TextView
    private lateinit var couponRv: RecyclerView

    /** [couponRv] under the name the posted visibility check (app.runtime.RunnableTask, kind 3) reads it by as a field. */
    lateinit var couponList: RecyclerView

    /**
     * Assigned only for the unused kind in initData, so reading it on other tabs throws because it
     * is lateinit.
     */
    lateinit var guide: ViewVisibilityTracker

    /**
     * Built on first access without synchronisation, so only touch it from the main thread. The
     * unused flag is fixed at creation, coupon taps go to CouponClickHandler, and the adapter's
     * refresh callback opens the rules dialog through RulesDialogAction.
     */
    val adapter: MyBagCouponItem by lazy(LazyThreadSafetyMode.NONE) {
        MyBagCouponItem(isUnusedCouponType()).apply {
            onCouponSelected = CouponClickHandler(this@CouponItemFragment)
            onRefresh = RulesDialogAction(this@CouponItemFragment)
        }
    }

    /**
     * Taken from the activity's ViewModelStore, so every coupon tab and CouponTabsFragment share
     * one instance and its lists.
     */
    val couponViewModel: CouponViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[CouponViewModel::class]
    }

    /**
     * Falls back to a decoded default when there are no arguments or no value under the key.
     */
    private val couponType: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(StringDecoder.decode("typ\$e")) ?: StringDecoder.decode("")
    }

    /**
     * Decides both the adapter's mode and whether the visibility tracker is installed.
     */
    private fun isUnusedCouponType(): Boolean = couponType == "unused_coupon"

    override fun getLayoutId(): Int = R.layout.fragment_tab_my_coupon_item

    override fun onInit() {}

    override fun initView() {}

    override fun initData() {
        rootView?.let { root ->
            bagEmptyTv = root.findViewById(R.id.bagEmptyTv)
            couponRv = root.findViewById(R.id.couponRv)
            // Both views are assigned only when rootView is non-null; otherwise the adapter
            // assignment below throws on the uninitialised lateinit.
            couponList = couponRv
        }

        AppLogger.d(
            StringDecoder.decode("MyC\$oup%onI&tem'Fra(g"),
            StringDecoder.decode("typ\$e=") + couponType + StringDecoder.decode(",in\$itV%iew")
        )

        couponRv.adapter = adapter

        if (isUnusedCouponType()) {
            guide = ViewVisibilityTracker().apply {
                offset = dpToPxFloat(80).toInt()
                containerId = R.id.leftTv
                callback = CouponVisibleRangeHandler(this@CouponItemFragment)
            }

            // The scroll listener is added only if the list is visible at this moment, and
            // onLoadData does not add it later when it makes the list visible.
            if (couponRv.visibility == View.VISIBLE) {
                couponRv.addOnScrollListener(VisibilityScrollListener(guide))
            }
        }
    }

    override fun onLoadData() {
        // An unrecognised type gives null, so nothing is observed and the tab keeps its initial
        // layout.
        val coupons: ObservableValue<List<CouponInfo>>? = couponViewModel.run {
            when (couponType) {
                StringDecoder.decode("unu\$sed%_co&upo'n") -> unusedCoupons
                StringDecoder.decode("use\$d_c%oup&on") -> usedCoupons
                StringDecoder.decode("exp\$ire%d_c&oup'on") -> expiredCoupons
                else -> null
            }
        }
        coupons?.observe(this) { list ->
            AppLogger.d(
                StringDecoder.decode("MyC\$oup%onI&tem'Fra(g"),
                "${StringDecoder.decode("typ\$e=")}$couponType,${list?.size},$list"
            )
            adapter.indexedItems = list
            // Null and empty lists both show the empty text and hide the list.
            if (!list.isNullOrEmpty()) {
                ViewUtils.makeGone(bagEmptyTv)
                ViewUtils.makeVisible(couponRv)
            } else {
                ViewUtils.makeVisible(bagEmptyTv)
                ViewUtils.makeGone(couponRv)
            }

            // Posted rather than run inline, so the check runs after this callback returns and the
            // adapter's new items have been handed over.
            couponRv.post(RunnableTask(this@CouponItemFragment, 3))
        }
    }

    override fun onResume() {
        super.onResume()
        // Both a click and a show event are reported on every resume, each tagged with this tab's
        // type.
        AnalyticsReporter.trackWithType(
            StringDecoder.decode("cli\$ck"), StringDecoder.decode("cou\$pon"), couponType
        )
        AnalyticsReporter.trackWithType(
            StringDecoder.decode("sho\$w"), StringDecoder.decode("cou\$pon"), couponType
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
