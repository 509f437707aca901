/*
 * Shows a swipeable wall of match cards and logs how the user treats them. initView binds the
 * views and gets two fragment-scoped ViewModels; onInit wires click listeners; onLoadData
 * registers observers and the swipe listener, then asks for the first batch. Each batch from
 * MatchListViewModel.liveData is appended to cardAdapter.cards, which feeds the SwipeCardLayout,
 * and swipes call loadMoreIfNeeded to refill the deck when it runs low. Visibility changes turn
 * the parent ImageMainFragment's user input on or off, and the onResume/onPause pair measures time
 * on screen through resumeTime. The two @Subscribe methods react to events on the main thread by
 * swiping out or refreshing the current card.
 */
package app.match

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import chat.streammet.videocall.R
import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout
import chat.beltevik.videocall.lib_commons.model.UserInfo
import analytics.sender.ShowOptions
import app.abtest.FollowRepository
import app.analytics.EventLogger
import app.call.report.Placeholder
import app.call.ui.ImageMainFragment
import app.chat.BaseFragment
import app.dialog.PermissionDialogs2
import app.event2.ErrorPayload
import app.event2.SettingsGuideEvent
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.main2.BlockListRepository
import app.main2.MatchListViewModel
import app.misc.ViewUtils
import app.prefs.AppPreferences
import app.text.AppUtils
import app.tracking.FollowTypes
import app.tracking.PageType as PageTabs
import app.tracking.TabType
import app.ui.MatchCardAdapter
import app.util3.AppLogger
import unnamed.ChatHelperUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class MatchFragment : BaseFragment() {

    @JvmField var guideLayout: FrameLayout? = null
    /**
     * Assigned only in initView, so onLoadData and loadMoreIfNeeded must run after it or Kotlin
     * throws UninitializedPropertyAccessException; tabViewModel below follows the same rule.
     */
    private lateinit var viewModel: MatchListViewModel
    private var refreshText: TextView? = null
    private var defaultImage: ImageView? = null
    private lateinit var tabViewModel: BlockListRepository

    /**
     * Lazy because requireContext throws while the fragment is detached; the adapter is first
     * built in onInit when its click listener is set.
     */
    internal val cardAdapter by lazy { MatchCardAdapter(requireContext()) }
    private var emptyLayout: LinearLayout? = null
    /**
     * Wall-clock start of the current resume, read in onPause; it stays 0 until the first
     * onResume.
     */
    private var resumeTime = 0L
    @JvmField var cardList: SwipeCardLayout? = null
    /**
     * Its name is sent as a parameter of the time-on-screen event in onPause.
     */
    @JvmField val pageType = app.galvivia.FollowRelation.MatchWall

    override fun getLayoutId(): Int = R.layout.fragment_tab_match

    override fun initView() {
        rootView?.findViewById<ImageView>(R.id.iv_top)
        guideLayout = rootView?.findViewById(R.id.fr_guide)
        emptyLayout = rootView?.findViewById(R.id.ln_empty)
        cardList = rootView?.findViewById(R.id.card_list)
        rootView?.findViewById<ConstraintLayout>(R.id.container)
        defaultImage = rootView?.findViewById(R.id.iv_default)
        refreshText = rootView?.findViewById(R.id.tv_refresh)

        // Both ViewModels come from this fragment's own viewModelStore, so they live as long as
        // this fragment and are not shared with the parent.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(MatchListViewModel::class.java)
        tabViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ).get(BlockListRepository::class.java)
    }

    override fun getPageId(): Int {
        return 14
    }

    override fun onInit() {
        guideLayout?.let { it.setOnClickListener(CallButtonClickListener(it, this)) }
        refreshText?.let { it.setOnClickListener(TextClickListener(it, this)) }
        cardAdapter.itemClickListener = MatchItemClickListener(this)
    }

    override fun isCustomPage(): Boolean {
        return true
    }

    override fun initData() {
        cardList?.setDrawBottom(true)
    }

    override fun onLoadData() {
        // Every emission of blockListData triggers another loadMatches, so a change there
        // refetches the wall.
        tabViewModel.blockListData.observe(this) {
            viewModel.loadMatches()
        }
        // Each batch is appended, not swapped in. The empty state shows only when the adapter has
        // no cards and the layout has no child views; for example, an empty batch with 0 children
        // shows emptyLayout and hides defaultImage, while cards still on screen keep the empty
        // state hidden.
        viewModel.liveData.observe(this) { list ->
            cardAdapter.cards.addAll(list)
            if (cardAdapter.cards.isEmpty() && cardList?.childCount == 0) {
                ViewUtils.makeVisible(emptyLayout)
                ViewUtils.makeGone(defaultImage)
            } else {
                ViewUtils.makeGone(emptyLayout)
                ViewUtils.makeVisible(defaultImage)
            }
            if (cardAdapter.cards.isNotEmpty()) {
                // The adapter is attached once, on the first non-empty batch; later batches only
                // grow cards.
                if (cardList?.adapter == null) {
                    cardList?.adapter = cardAdapter
                }
                AppLogger.d(AppUtils.decode("Mat\$chF%rag&men't"), AppUtils.decode("not\$ify%Dat&aSi'ze=") + list.size)
            }
        }
        cardList?.setOnSwipeListener(object : SwipeCardLayout.OnSwipeListener {
            override fun onSwipe(dragDirection: Int, data: Any?) {
                // A non-null value that is not a UserInfo makes this cast throw
                // ClassCastException; a null value gives a null targetUser.
                val targetUser = data as UserInfo?
                when (dragDirection) {
                    // Directions 1 and 2 log the same event and differ only in the type parameter.
                    // Only direction 2 also reports a follow. Both then top up the deck.
                    1 -> {
                        val logger = EventLogger(AppUtils.decode("mat\$ch_%wal&l"))
                        logger.putParam(AppUtils.decode("tar\$get%_ui&d"), targetUser?.uid ?: AppUtils.decode(""))
                        logger.putParam(AppUtils.decode("typ\$e"), AppUtils.decode("1"))
                        ShowOptions.invokeWithDefaults(logger, false, 3)
                        loadMoreIfNeeded()
                    }

                    2 -> {
                        val logger = EventLogger(AppUtils.decode("mat\$ch_%wal&l"))
                        logger.putParam(AppUtils.decode("tar\$get%_ui&d"), targetUser?.uid ?: AppUtils.decode(""))
                        logger.putParam(AppUtils.decode("typ\$e"), AppUtils.decode("2"))
                        ShowOptions.invokeWithDefaults(logger, false, 3)
                        // The follow is reported only for a known user; with a null user just the
                        // event is logged.
                        if (targetUser != null) {
                            FollowRepository.reportFollow(
                                targetUser.uid,
                                AppUtils.decode("mat\$ch_%tab")
                            )
                        }
                        loadMoreIfNeeded()
                    }

                    // Direction 5 only tops up the deck and logs nothing.
                    5 -> {
                        loadMoreIfNeeded()
                    }
                }
            }

            override fun onDrag(dragDirection: Int, view: View?) {
                if (view != null) {
                    AppLogger.d(
                        AppUtils.decode("Mat\$chF%rag&men't"),
                        dragDirection.toString() + AppUtils.decode("  ") + view
                    )
                    val likeIcon = view.findViewById<ImageView>(R.id.iv_match_like)
                    val unlikeIcon = view.findViewById<ImageView>(R.id.iv_match_unlike)
                    val guideLayout = view.findViewById<LinearLayout>(R.id.ln_call_tip)
                    // The call tip is hidden on every drag callback and shown again only under the
                    // direction-3 conditions below.
                    ViewUtils.makeGone(guideLayout)
                    when (dragDirection) {
                        1 -> {
                            ViewUtils.makeVisible(unlikeIcon)
                            ViewUtils.makeGone(likeIcon)
                        }

                        2 -> {
                            ViewUtils.makeGone(unlikeIcon)
                            ViewUtils.makeVisible(likeIcon)
                        }

                        3 -> {
                            ViewUtils.makeGone(unlikeIcon)
                            ViewUtils.makeGone(likeIcon)
                            // The tip shows only when three things hold: the stored boolean is
                            // still false (default false), isFirstEnterMatch is false, and review
                            // mode is off.
                            if (!AppPreferences.prefs.getBoolean(AppUtils.decode("cli\$ck_%mat&ch_'cal(l"), false) && !AppPreferences.isFirstEnterMatch && !ChatHelperUtils.isReviewMode()) {
                                ViewUtils.makeVisible(guideLayout)
                            }
                        }
                    }
                }
            }
        })
        // Runs after the observers and the swipe listener are set, so the first batch is both
        // shown and swipeable.
        viewModel.loadMatches()
    }

    /**
     * Shows the page's view, as the experience call screen does a moment after adding it
     * (chat.beltevik.videocall.act.ShowFragmentDelayContinuation). GUESS: the tree shows no more.
     */
    fun show() {
        view?.visibility = View.VISIBLE
    }

    override fun onVisible() {
        super.onVisible()
        ShowOptions.invokeWithDefaults(
            EventLogger(AppUtils.decode("pag\$e_t%ab_&mat'ch")),
            false,
            3
        )
        // Passes false, so the parent's input is disabled while this page is visible; onInvisible
        // passes true to enable it again.
        dispatchVisibility(false)
        // A SettingsGuideEvent is posted on the bus only when PermissionDialogs2 says it is
        // needed.
        if (PermissionDialogs2.isSettingsGuideRequired()) {
            AppEventBus.post(SettingsGuideEvent())
        }
        //埋点
        val logger = EventLogger(AppUtils.decode("lis\$t_s%how")).apply {
            putParam(AppUtils.decode("lis\$t"), PageTabs.SWIPE_WALL.value())
            putParam(AppUtils.decode("fir\$st_%tab"), TabType.PHOTO_TAB.value())
            putParam(AppUtils.decode("sec\$ond%_ta&b"), FollowTypes.SWIPE_WALL.value())
            putParam(AppUtils.decode("thi\$rd_%tab"), AppUtils.decode(""))
        }
        ShowOptions.invokeWithDefaults(logger, false, 3)
    }

    override fun onInvisible() {
        super.onInvisible()
        dispatchVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        // Elapsed milliseconds since the last onResume; a resume at 10_000 and a pause at 25_000
        // give 15_000.
        val onResumeTime = System.currentTimeMillis() - resumeTime
        val logger = EventLogger(AppUtils.decode("pic\$_wa%ll_&ont'ime"))
        logger.putLongValue(AppUtils.decode("on_\$tim%e"), onResumeTime)
        logger.putParam(AppUtils.decode("fro\$m"), pageType.name)
        ShowOptions.invokeWithDefaults(logger, false, 3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(a: ErrorPayload) {
        // Only these two codes swipe out the current card; every other code is ignored.
        if (a.code == 0x3002 || a.code == 0x3003) {
            cardAdapter.swipeOutCurrent()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }

    /**
     * A safe cast, so nothing happens when the parent is null or is not an ImageMainFragment.
     */
    private fun dispatchVisibility(visiable: Boolean) {
        AppLogger.d(
            AppUtils.decode("Ima\$geM%ain&Fra'g"),
            AppUtils.decode("Mat\$chF%rag&men't s(etP)are*ntV+p2U,ser-Inp.utE/nab0led1 en2abl3ed=") + visiable
        )
        (parentFragment as? ImageMainFragment)?.setUserInputEnabled(visiable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReviewerEvent(event: Placeholder?) {
        // Reads the child at index 1, the same index SendGreetingTask updates; any exception is
        // caught and only its message is logged.
        runCatching {
            val cardAt = cardList?.getChildAt(1)
            (cardAt?.tag as? MatchCardAdapter.CardViewHolder)?.let {
                cardAdapter.updateGuideVisibility(it)
            }
        }.onFailure {
            AppLogger.e(AppUtils.decode("Mat\$chF%rag&men't"), AppUtils.decode("rev\$iew%er &err'or ") + it.message)
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
        fun reportSayHiResult(target: MatchFragment, targetUid: String?, status: Int?, msg: String?) {
            val logger = EventLogger(AppUtils.decode("mat\$ch_%gre&et_'sen(d_r)esu*lt")).apply {
                putParam(AppUtils.decode("tar\$get%_ui&d"), targetUid)
                // A null status becomes the text "null" here.
                putParam(AppUtils.decode("sta\$tus"), status.toString())
                putParam(AppUtils.decode("msg"), msg)
            }
            ShowOptions.invokeWithDefaults(logger, false, 3)
        }

        @JvmStatic fun MatchFragment.loadMoreIfNeeded() {
            // A refill starts when fewer than 4 cards remain: a size of 3 loads more, a size of 4
            // does not.
            if (cardAdapter.cards.size < 4) {
                viewModel.loadMatches()
            }
        }
    }


}
