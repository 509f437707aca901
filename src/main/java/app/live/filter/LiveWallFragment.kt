/*
 * Shows a two-column grid of live rooms for one wall kind, chosen by the fragment arguments, and
 * feeds a view model's LiveData into LiveWallAdapter2. Visibility drives the work. onVisible
 * applies items held back while the wall was hidden, and it reloads when the wall was hidden too
 * long or an event marked the data stale. Otherwise it schedules a delayed preview render of the
 * first fully visible non-banner room through GlobalLiveManager, and onInvisible stops that
 * preview and drops any queued render. Scrolling records exposure reports, loads more at the list
 * end and slides the party button, while EventBus subscribers mark reloads, delay renders, toggle
 * previews and remove users.
 */
package app.live.filter

import app.mode.AppMode as AccountUtils
import app.analytics2.AnalyticsReporter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.BaseFragment
import app.ui4.MultiCallbackListener
import app.util5.BooleanHolder
import chat.streammet.videocall.R
import chat.beltevik.videocall.internal.widget.RechargeToUnlockMaskLiveView
import chat.beltevik.videocall.lib_commons.model.LiveWallItemInfo
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview
import chat.streammet.videocall.lib_commons.widget.list.WrapGridLayoutManager
import com.beltevik.lib.appjoint.AppJoint
import app.diagnostics.AppUtilsKt as DimenUtils
import app.event2.BoolIntPair
import app.event2.DefaultError
import app.event2.ErrorPayload
import app.event2.FollowUpdateEvent
import app.event2.ImageLoadEvent
import app.event2.LiveFollowUpdateEvent
import app.event2.Marker6 as RandomMatchEvent
import app.event2.UserHolder
import app.eventbus.BindEventBus
import app.eventbus.EventBus as EventBusUtils
import app.room.RoomInfo2
import app.liveroom3.PipUtils as LiveFloatWindow
import app.liveroom.HomeBannerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.view.DispatchingListener
import listutils.ListUtils
import app.analytics4.ChangeListener
import app.analytics4.GlobalLiveManager
import app.evromex.CodedStatus
import app.chat.floatwindow.GlobalLiveParamModel
import match.MatchManager
import app.call2.GameController as LiveRoomLauncher
import app.live.filter.LiveWallLockAction as LockClickListener
import app.live.filter.RefreshClickListener as GoPartyClickListener
import app.live.filter.StopRefreshDelay as RefreshStateTask
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.live.rtc.RtcManager
import sender.EventSender
import source.PageSource
import app.analytics.EventLogger
import app.chat.event.RecommendTabEvent as TabRefreshEvent
import text.StringCodec
import app.tracking.PageType as ListType
import app.tracking.FollowTypes as SecondTabType
import app.tracking.TabType
import app.ui.LiveWallAdapter2
import unnamed.viewLifecycleScope
import app.util3.AnimationEndListener
import util.AppLogger
import app.util3.AttachCleanupListener
import util.ResUtils
import app.util3.UserConfigStore
import app.main2.BlockListRepository
import app.main2.LiveWallViewModel
import app.misc.ViewUtils

@BindEventBus
class LiveWallFragment : BaseFragment() {

	/**
	 * Computed once from the arguments. The follow page counts as the like wall, which changes
	 * analytics labels, adds top padding in initData and turns off load-more at the end of the
	 * list.
	 */
	private val likeWall: Boolean by lazy {
		pageType == LIVE_FOLLOW_PAGE
	}

	/**
	 * Lazy, so the first access must come after arguments are set. Otherwise likeWall would cache
	 * false from a null page type.
	 */
	val adapter: LiveWallAdapter2 by lazy {
		LiveWallAdapter2(this, isLikeWall())
	}

	val pageType: String? by lazy {
		arguments?.getString(LIVE_WALL_TYPE)
	}
	private val paramTag: String by lazy {
		arguments?.getString(PARAM_TAG) ?: ""
	}
	private val uid: String by lazy {
		arguments?.getString(PARAM_UID) ?: ""
	}
	/**
	 * toString() on a nullable String gives the text "null" when the argument is absent, while
	 * paramTag and uid fall back to empty.
	 */
	private val filterTag: String by lazy(LazyThreadSafetyMode.NONE) {
		arguments?.getString(FILTER_TAG).toString()
	}
	val modeType: String by lazy(LazyThreadSafetyMode.NONE) {
		arguments?.getString(MODE_TYPE).toString()
	}

	override fun getLayoutId() = R.layout.fragment_tab_live

	@JvmField var refreshLayout: SwipeRefreshLayout? = null
	private var recyclerView: ViewPager2Recyclerview? = null
	private var goPartyButton: LinearLayout? = null
	private var liveLayout: ConstraintLayout? = null
	private var slideOutAnimator: ObjectAnimator? = null
	private var slideInAnimator: ObjectAnimator? = null
	lateinit var liveWallViewModel: LiveWallViewModel
	private lateinit var sharedViewModel: HomeBannerViewModel
	/** [sharedViewModel] under the name the wall's observer loads the banners by. */
	val viewModel: HomeBannerViewModel get() = sharedViewModel
	private lateinit var followViewModel: BlockListRepository
	/**
	 * Milliseconds. onVisible compares the time since the last onInvisible against it: hidden at t
	 * and shown again at t + 61000, the wall reloads, but after t + 30000 it only schedules a
	 * render.
	 */
	private val REFRESH_INTERVAL = 60000
	private var isVisible = false
	/**
	 * Starts at -1, so on the first onVisible sinceHidden is roughly the current epoch time, far
	 * above REFRESH_INTERVAL, and the first showing always reloads.
	 */
	private var visibleStartTime: Long = -1
	/**
	 * Data that arrived while the fragment was not visible. onVisible applies it before deciding
	 * on a reload.
	 */
	private var pendingItems: MutableList<LiveWallItemInfo>? = null
	private val pageSource = PageSource.Live
	/**
	 * Read once when the fragment is constructed, so a mode change later does not affect this
	 * instance.
	 */
	private val isAnchorMode = AccountUtils.isInterviewMode()

	override fun initView() {
		refreshLayout = rootView?.findViewById(R.id.swipeLayout)
		recyclerView = rootView?.findViewById(R.id.rvContent)
		goPartyButton = rootView?.findViewById(R.id.goParty)
		liveLayout = rootView?.findViewById(R.id.liveLayout)
		// The wall and block-list view models are scoped to this fragment. The banner view model
		// is scoped to the activity, so other fragments of the same activity share it.
		liveWallViewModel = ViewModelProvider(this)[LiveWallViewModel::class]
		followViewModel = ViewModelProvider(this)[BlockListRepository::class]
		sharedViewModel = ViewModelProvider(requireActivity())[HomeBannerViewModel::class]
		// With a tag argument the grid drops its padding.
		if (paramTag.isNotEmpty()) {
			recyclerView?.setPadding(0, 0, 0, 0)
		}
	}

	fun isLikeWall(): Boolean = likeWall

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun liveFollowUpdate(liveFollowUpdateEvent: LiveFollowUpdateEvent) {
		// Only marks the like wall stale; the reload itself waits for the next onVisible.
		if (isLikeWall()) {
			needReloadData = true
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun followUpdate(followUpdateEvent: FollowUpdateEvent) {
		if (isLikeWall()) {
			needReloadData = true
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun imgWallRefreshEvent(event: TabRefreshEvent) {
		// Reacts only to the live tab's refresh. loadFilterData then does nothing unless the
		// parent is a LiveFilterFragment.
		if (event.titleRes != R.string.tab_live) {
			return
		}
		loadFilterData(true)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun liveRoomEvent(j: CodedStatus) {
		// Code 4182 makes the next scheduleReload wait 1000 ms instead of the requested delay.
		if (j.code == 4182) {
			delayNextRender = true
		}
	}

	override fun initData() {
		if (isLikeWall()) {
			liveLayout?.setPadding(0, getStatusBarHeight() + DimenUtils.dpToPxFloat(40).toInt(), 0, 0)
		}
		// applyNewData and the scroll code cast this manager to GridLayoutManager, and
		// renderFirstVisible and onScrolled cast it without a null check, so it must stay a
		// GridLayoutManager.
		recyclerView?.layoutManager = WrapGridLayoutManager(context, 2, 1, true, true)
		adapter.mLastTag = modeType
		recyclerView?.adapter = adapter
		recyclerView?.itemAnimator = null
		(recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

		val emptyView = layoutInflater.inflate(R.layout.layout_content_empty, null)
		emptyView.findViewById<TextView>(R.id.noMore).text = ResUtils.getString(R.string.no_live_for_now)
		adapter.setEmptyView(emptyView)
		MatchManager.prepare()
		// The party button shows only on the party wall outside interview mode; every other case
		// hides it.
		if (pageType == LIVE_PARTY_PAGE && !isAnchorMode) {
			ViewUtils.makeVisible(goPartyButton)
		} else {
			ViewUtils.makeGone(goPartyButton)
		}
	}

	override fun getPageId() = 0

	override fun isCustomPage() = true

	/**
	 * On the video wall a certified caller drops banners. Otherwise, when no banner exists, one is
	 * inserted at min(size, 4): with 10 items it goes at index 4, the start of the third row, and
	 * with 3 items it goes at the end. If the layout manager is not a grid, the method returns
	 * before the data is applied at all.
	 */
	fun applyNewData(data: MutableList<LiveWallItemInfo>, isCertificated: Boolean) {
		// 只有直播列表添加banner
		if (pageType == LIVE_VIDEO_PAGE) {
			if (isCertificated) {
				data.removeAll { it.isCmsBanner }
			} else if (data.none { it.isCmsBanner }) {
				val manager = (recyclerView?.layoutManager as? GridLayoutManager) ?: return
				val insertPosition = data.size.coerceAtMost(4)
				// The lookup reads adapter.data rather than data, so the banner's full-row span
				// takes effect once the new list is set. Positions beyond the adapter data also
				// get 2 spans.
				manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
					override fun getSpanSize(position: Int): Int {
						// 直播项占一格，banner 占满一行
						return if (adapter.data.size > position && !adapter.data[position].isCmsBanner) 1 else 2
					}
				}
				if (data.size >= insertPosition)
					data.add(insertPosition, LiveWallItemInfo(true))
			}
		}
		// Uses the base class's visible flag, not this class's isVisible field. A hidden wall
		// parks the list for onVisible instead of binding it.
		if (visible) {
			pendingItems = null
			adapter.setNewData(data)
		} else {
			pendingItems = data
			AppLogger.i(TAG, StringCodec.decode("wai\$t f%res&h"))
		}
		// A preview render is scheduled only when at least one real room exists.
		if (isVisible && hasCmsBanner()) {
			scheduleReload(100)
		}
	}

	/**
	 * 列表中是否存在非 banner 的直播项。
	 */
	fun hasCmsBanner(): Boolean {
		// Despite the name, returns true when any item is not a banner, so an empty or banner-only
		// list gives false.
		return adapter.data.any { !it.isCmsBanner }
	}

	override fun onLoadData() {
		val viewModel = liveWallViewModel
		val service = viewModel.liveService

		AppLogger.i(TAG, StringCodec.decode("dq-\$tab% ob&ser'ver(Dat)a l*ive+Typ,e=") + pageType)

		// 根据不同的页面类型选择对应的 LiveData
		val wallLiveData = when (pageType) {
			StringCodec.decode("liv\$e_t%ag_&pag'e") -> service.tagListData()
			StringCodec.decode("liv\$e_p%art&y_p'age") -> service.partyListData()
			StringCodec.decode("fol\$low%_pa&ge") -> service.liveListData()
			StringCodec.decode("liv\$e_v%ide&o_p'age") -> viewModel.videoListData
			else -> service.liveListData()
		}

		wallLiveData.observe(this, LiveWallObserver(this, 0))

		val progressBar = when (pageType) {
			StringCodec.decode("liv\$e_t%ag_&pag'e") -> service.tagLoadingData()
			StringCodec.decode("liv\$e_p%art&y_p'age") -> service.partyLoadingData()
			StringCodec.decode("fol\$low%_pa&ge") -> service.loadingData()
			StringCodec.decode("liv\$e_v%ide&o_p'age") -> viewModel.loadingLiveData
			else -> service.loadingData()
		}
		// The loading LiveData is set to an empty string before the observer attaches, so the
		// observer starts from that value.
		progressBar.value = ""
		progressBar.observe(this, LoadErrorObserver(this))

		// Any change to the block list reloads the wall from the start.
		followViewModel.blockListData.observe(this) {
			refreshData(true)
		}

		if (!isAnchorMode) {
			viewLifecycleScope?.launch {
				// collectLatest drops the work for a lock state once a newer one arrives. While
				// locked, pull-to-refresh is disabled.
				UserConfigStore.partOpenEnabledState.collectLatest { locked ->
					val ctx = context
					// Without a context the mask is left as is, but the data is still reapplied
					// below.
					if (ctx != null) {
						val layout = liveLayout
						if (layout != null) {
							refreshLayout?.isEnabled = !locked
							val maskView = layout.findViewById<View>(R.id.liveWallLock)
							// The mask is found by its id, so repeated locked emissions add it
							// only once, and any unlocked emission removes it.
							if (locked && maskView == null) {
								val lockView = RechargeToUnlockMaskLiveView(ctx, null)
								lockView.id = R.id.liveWallLock
								lockView.setOnLockClickListener(LockClickListener(ctx))
								// -1 and -2 are MATCH_PARENT and WRAP_CONTENT. 0 is the parent id,
								// so the mask is pinned to the bottom, 60 dp up.
								val params = ConstraintLayout.LayoutParams(-1, -2).apply {
									startToStart = 0
									endToEnd = 0
									bottomToBottom = 0
									bottomMargin = DimenUtils.dpToPxInt(60)
								}
								layout.addView(lockView, params)
							} else if (maskView != null) {
								layout.removeView(maskView)
							}
						}
					}
					// Passes the adapter's own list back with the lock flag as isCertificated.
					// Locking removes the banner on the video wall, and unlocking inserts it
					// again.
					applyNewData(adapter.data, locked)
				}
			}
		}
	}

	override fun onVisible() {
		super.onVisible()
		isVisible = true
		recordExposure()
		AnalyticsReporter.reportLiveView(
			StringCodec.decode("sho\$w"), null, null, isLikeWall().toString(), null, null, null, null, null, null,
			modeType, null, 12278
		)

		// The time since the last onInvisible; see visibleStartTime for the first showing.
		val sinceHidden = System.currentTimeMillis() - visibleStartTime

		AppLogger.d(
			TAG,
			StringCodec.decode("onV\$isi%ble& In'ter(val):") + sinceHidden +
					StringCodec.decode(", m\$Las%tVi&sib'leT(ime):") + visibleStartTime +
					StringCodec.decode(", m\$Ref%res&hIn'ter(val)Tim*e:") + REFRESH_INTERVAL
		)
		// Parked data is applied before the reload check, so the user sees it even if a fresh load
		// follows.
		pendingItems?.let {
			adapter.setNewData(it)
			pendingItems = null
			AppLogger.i(TAG, StringCodec.decode("cac\$he %fre&sh"))
		}
		if (sinceHidden > REFRESH_INTERVAL || needReloadData) {
			// 超过 REFRESH_INTERVAL 或需要重新加载时直接刷新
			needReloadData = false
			AppLogger.d(TAG, StringCodec.decode("onV\$isi%ble& re'loa(dPi)c"))
			refreshData(true)
		} else if (hasCmsBanner()) {
			scheduleReload(100)
		}
		// If a preview is playing and no floating live window is active, remote audio is muted and
		// status 4153 is posted.
		if (!LiveFloatWindow.isLiveActive() && adapter.currentLiveId.isNotEmpty()) {
			AppLogger.d(TAG, StringCodec.decode("mut\$e"))
			RtcManager.delegate.muteAllRemoteAudioStreams(true)
			EventBusUtils.post(CodedStatus(4153, true))
		}

		// Collects the uids of items with itemType 0. If iteration throws, the error is logged and
		// the uids gathered so far are kept.
		val hides = ArrayList<String>()
		try {
			adapter.data.forEach {
				if (it.itemType == 0)
					hides.add(it.userInfo.uid)
			}
		} catch (e: Exception) {
			AppLogger.d(
				StringCodec.decode("xhs\$-lo%g"),
				StringCodec.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
			)
		}
		// The uid list goes through ListUtils.trimTo with a limit of 50.
		ListUtils.trimTo(50, hides)
		// The status lookup for those uids runs on Dispatchers.IO in the lifecycle scope, so it is
		// cancelled when the lifecycle is destroyed.
		lifecycle.coroutineScope.launch(Dispatchers.IO, block = WallStatusLoader(hides, this, null) as suspend CoroutineScope.() -> Unit)
		val liveCategory = (if (isLikeWall()) ListType.LIVE_LIKE_WALL else ListType.LIVE_WALL).label()
		val mode = (if (isAnchorMode) TabType.ANCHOR_LIVE_TAB else TabType.PHOTO_TAB).label()
		val type = (if (isLikeWall()) SecondTabType.LIVE_LIKE_LIST else SecondTabType.LIVE_WALL).label()

		val event = EventLogger(StringCodec.decode("lis\$t_s%how"))
		event.params(StringCodec.decode("lis\$t"), liveCategory)
		event.params(StringCodec.decode("fir\$st_%tab"), mode)
		event.params(StringCodec.decode("sec\$ond%_ta&b"), type)
		event.params(StringCodec.decode("thi\$rd_%tab"), filterTag)
		EventSender.send(event)
	}

	override fun onInvisible() {
		super.onInvisible()
		isVisible = false
		// Start of the hidden period that onVisible measures against REFRESH_INTERVAL.
		visibleStartTime = System.currentTimeMillis()
		// A playing preview leaves its channel, and the adapter is told to do a full refresh and
		// that this room's state changed.
		if (adapter.currentLiveId.isNotEmpty()) {
			adapter.needFullRefresh = true
			GlobalLiveManager.leaveChannel(StringCodec.decode("lis\$t"))
			adapter.onLiveStateChanged(adapter.currentLiveId, true)
		}
		// A queued render is dropped and refreshScheduled is cleared with it.
		handler.removeCallbacks(scheduledRunnable)
		refreshScheduled = false
	}

	/**
	 * Set by follow events and cleared by onVisible when it reloads.
	 */
	private var needReloadData = false

	// 下一次延迟渲染改为 1000ms
	private var delayNextRender = false

	companion object {
		/** 0: the marker the Java wall steps read (GUESS 0, as the tree's other DEFAULT_FLAGs). */
		const val DEFAULT_FLAG = 0
		private const val LIVE_FOLLOW_PAGE = "follow_page"
		private const val LIVE_PARTY_PAGE = "live_party_page"
		internal const val LIVE_VIDEO_PAGE = "live_video_page"

		private val TAG = StringCodec.decode("xhs\$-Li%veF&rag'men(t")
		private val LIVE_WALL_TYPE = StringCodec.decode("liv\$e_w%all&_ty'pe")
		private val PARAM_TAG = StringCodec.decode("par\$am_%tag")
		private val PARAM_UID = StringCodec.decode("par\$am_%uid")
		private val FILTER_TAG = StringCodec.decode("fil\$ter%_ta&g")
		private val MODE_TYPE = StringCodec.decode("mod\$eTy%pe")

		/** This companion as a static field, as the Java tab adapter reaches newInstance through it. */
		@JvmField val ZERO = this

		/** A static int the Java wall steps read before their work. GUESS: no value shows; 0. */
		@JvmField val FLAGS = 0

		/**
		 * [newInstance] with Kotlin's defaults mask, as the Java tab adapter calls it: bits 2, 4, 8
		 * and 16 give tag, uid, filterTag and modeType their default (empty).
		 */
		fun newInstance(wallType: String, tag: String?, uid: String?, filterTag: String?, modeType: String?, mask: Int): LiveWallFragment =
			newInstance(
				wallType,
				if (mask and 2 != 0) "" else tag!!,
				if (mask and 4 != 0) "" else uid!!,
				if (mask and 8 != 0) "" else filterTag!!,
				if (mask and 16 != 0) "" else modeType!!
			)

		/**
		 * Creates a new instance of LiveWallFragment with the provided parameters.
		 *
		 * @param wallType The type of live wall to display
		 * @param tag Optional tag parameter (default is empty string)
		 * @param uid Optional user ID parameter (default is empty string)
		 * @param filterTag Optional filter tag parameter (default is empty string)
		 * @param modeType Optional mode type parameter (default is empty string)
		 * @return A new instance of LiveWallFragment with the specified parameters
		 */
		@JvmStatic
		fun newInstance(
			wallType: String,
			tag: String = "",
			uid: String = "",
			filterTag: String = "",
			modeType: String = ""
		): LiveWallFragment {
			// The keys are the same decoded constants the lazy properties read, so each argument
			// written here is read back unchanged.
			val args = Bundle()
			args.putString(LIVE_WALL_TYPE, wallType)
			args.putString(PARAM_TAG, tag)
			args.putString(PARAM_UID, uid)
			args.putString(FILTER_TAG, filterTag)
			args.putString(MODE_TYPE, modeType)
			val fragment = LiveWallFragment()
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * Kept as one instance so that removeCallbacks in scheduleReload and onInvisible matches the
	 * posted runnable.
	 */
	private val scheduledRunnable = Runnable { renderFirstVisible() }
	/**
	 * Updated on every scroll from findLastVisibleItemPosition, which includes partly visible
	 * items.
	 */
	private var lastVisiblePosition: Int = 0
	private var resumeTime: Long = 0
	/**
	 * Reset to 0 by ongoing at the end of each refresh.
	 */
	var pendingIndex: Int = 0
	/** When the banner reload of a refresh started; the wall observer logs the banner load time from it. */
	var loadStartTime: Long = 0

	// 是否已安排了一次延迟渲染首个可见直播间
	private var refreshScheduled = false

	/**
	 * 安排一次延迟渲染，已安排时不重复安排。
	 *
	 * @param delayMillis 延迟时间（毫秒）。
	 */
	fun scheduleReload(delayMillis: Long) {
		// Only one render is queued at a time. After a 4182 event, scheduleReload(100) waits 1000
		// ms, and a second call while that is queued is ignored even with a shorter delay.
		if (refreshScheduled) return
		refreshScheduled = true
		var delay = delayMillis
		if (delayNextRender) {
			delayNextRender = false
			delay = 1000L
		}
		handler.removeCallbacks(scheduledRunnable)
		handler.postDelayed(scheduledRunnable, delay)
	}

	private val scrollListener = object : RecyclerView.OnScrollListener() {

		override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
			AppLogger.d(TAG, StringCodec.decode("onS\$cro%llS&tat'eCh(ang)ed *new+Sta,te=") + newState)
			// Load-more fires when scrolling stops with the last item showing: with 20 items and
			// lastVisiblePosition 19, 19 + 1 == 20. It is skipped while already refreshing and on
			// the like wall.
			if (newState == 0 && (lastVisiblePosition + 1) == adapter.itemCount) {
				val layout = refreshLayout
				if (layout != null && !layout.isRefreshing && !isLikeWall()) {
					refreshData(false)
					refreshLayout?.isRefreshing = true
				}
			}

			// Each stop records exposure and renders at once, without the scheduleReload delay.
			if (newState == 0) {
				AnalyticsReporter.reportLiveView(
					StringCodec.decode("sli\$de"), null, null, null, null, null, null, null, null, null, modeType,
					null, 12286
				)
				// 记录当前可视区域的曝光
				recordExposure()
				renderFirstVisible()
			}
			// The animators are built once on first use and then reused. A running one is
			// cancelled so that start() replays it from its first value, 200 dp below for slide-in
			// and 0 for slide-out.
			goPartyButton?.let {
				if (it.isShown) {
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// 显示按钮
						if (slideInAnimator == null) {
							slideInAnimator = ObjectAnimator.ofFloat(
								it, StringCodec.decode("tra\$nsl%ati&onY"),
								DimenUtils.dpToPx(200f), 0f
							).setDuration(400)
						}
						if (slideInAnimator?.isRunning == true) {
							slideInAnimator?.cancel()
						}
						slideInAnimator?.start()
					} else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
						// 隐藏按钮
						if (slideOutAnimator == null) {
							slideOutAnimator = ObjectAnimator.ofFloat(
								it, StringCodec.decode("tra\$nsl%ati&onY"),
								0f, DimenUtils.dpToPx(200f)
							).setDuration(400)
						}
						if (slideOutAnimator?.isRunning == true) {
							slideOutAnimator?.cancel()
						}
						slideOutAnimator?.start()
					}
				}
			}
		}

		// Assumes a GridLayoutManager; any other manager throws here.
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			val viewLayoutManager = recyclerView.layoutManager as GridLayoutManager
			lastVisiblePosition = viewLayoutManager.findLastVisibleItemPosition()
		}
	}

	/**
	 * pendingItemSet holds on-screen rooms whose image has not loaded, and reportedItemSet holds
	 * on-screen rooms already reported. Both are replaced on each recordExposure, so a room that
	 * scrolls away and comes back is reported again.
	 */
	private var pendingItemSet: LinkedHashSet<RoomInfo2> = LinkedHashSet()
	private var reportedItemSet: LinkedHashSet<RoomInfo2> = LinkedHashSet()

	/**
	 * 记录当前完全可见的直播项曝光：已上报的保留，图片已加载的立即上报，其余等待图片加载。
	 */
	fun recordExposure() {
		// Nothing is recorded without a view or while hidden, and nothing when the manager is not
		// a grid.
		val rv = recyclerView ?: return
		if (!isVisible) return

		val layoutManager = rv.layoutManager
		val glm = layoutManager as? GridLayoutManager ?: return

		val firstVisible = glm.findFirstCompletelyVisibleItemPosition()
		val lastVisible = glm.findLastCompletelyVisibleItemPosition()

		val newPendingItems = LinkedHashSet<RoomInfo2>()
		val newReportedItems = LinkedHashSet<RoomInfo2>()

		// Only fully visible positions count. Items without a uid or picture URL are skipped.
		for (i in firstVisible..lastVisible) {
			val item = adapter.getItem(i)
			val uid = item?.userInfo?.uid
			val url = item?.userInfo?.imageWallPicUrl
			if (item == null || uid.isNullOrEmpty() || url.isNullOrEmpty()) continue

			// Fields are reused: nickname carries the image URL and title the operation tag (the
			// slots are uid, picture url, game id, room type, anchor tag, call rebate minutes,
			// request id, live id, as its toString names them), and onUserPicLoadSuc matches
			// pending entries on userId and nickname. Set lookups rely on RoomInfo2 equality.
			val roomInfo = RoomInfo2(
				uid,
				url,
				item.userInfo.liveGameInfo?.id,
				item.userInfo.roomType,
				item.userInfo.operationTag?.operTag ?: "",
				0,
				item.userInfo.reqId,
				item.userInfo.liveId
			)

			// A room seen in the previous pass stays reported without a second report. A room
			// whose image the adapter cache marks as loaded is reported now, and the rest wait for
			// onUserPicLoadSuc.
			if (reportedItemSet.contains(roomInfo)) {
				// 已经上报过的
				newReportedItems.add(roomInfo)
			} else if (LiveWallAdapter2.sEventCache[roomInfo] == true) {
				// 图片已加载，上报并移动到已上报集合
				newReportedItems.add(roomInfo)
				roomInfo.let {
					AnalyticsReporter.reportLiveView(
						StringCodec.decode("ite\$m_s%how"),
						it.userId,
						it.nickname,
						null,
						it.channelIndex.toString(),
						StringCodec.decode("Liv\$e"),
						StringCodec.decode(if (isLikeWall()) "fol\$low" else "liv\$e_l%ist"),
						it.avatarUrl ?: "",
						it.title ?: "",
						it.liveId.toString(),
						modeType,
						it.modeName,
						584
					)
				}
			} else {
				// 图片尚未加载，先缓存
				newPendingItems.add(roomInfo)
			}
		}

		// Rooms no longer on screen fall out of both sets here.
		pendingItemSet = newPendingItems
		reportedItemSet = newReportedItems
	}

	fun renderFirstVisible() {
		// Cleared first so that a later scheduleReload can queue again, even when this call came
		// directly from the scroll listener.
		refreshScheduled = false
		if (adapter.isPreviewDisabled()) {
			AppLogger.d(TAG, StringCodec.decode("ren\$der%Liv&e s'top( ba)nRe*nde+r=") + adapter.hidePreview)
		} else {
			val layoutManager = recyclerView?.layoutManager
			val glm = layoutManager as GridLayoutManager
			val firstVisible = glm.findFirstCompletelyVisibleItemPosition()
			val lastVisible = glm.findLastCompletelyVisibleItemPosition()
			// Searches only when the data covers the last visible position. any() stops at the
			// first non-banner item and leaves p there: with first 0, last 3, a banner at 0 and a
			// room at 1, p is 1. With no match the result is -1.
			val itemPos = if (adapter.data.size > lastVisible) {
				var p = firstVisible
				// 查找第一个非 banner 的完全可见项
				val isFound = (p..lastVisible).any {
					p = it
					val item = adapter.getItem(it) ?: return@any false
					!item.isCmsBanner
				}
				if (!isFound) -1 else p
			} else -1
			val nextItem =
				if (itemPos != -1 && adapter.data.size > itemPos) adapter.data[itemPos].userInfo else null
			if (nextItem != null) {
				// If the same room is already previewing, nothing restarts. Otherwise the
				// adapter's current id is switched before the render starts, so liveCallback's
				// checks against currentLiveId see the new room.
				if (nextItem.liveId == adapter.currentLiveId) {
					AppLogger.d(TAG, StringCodec.decode("com\$mon% re&nde'r l(ive)Id=") + nextItem.liveId)
				} else {
					AppLogger.d(TAG, StringCodec.decode("ren\$der%Liv&e"))
					val channelInfo = nextItem.liveChannelInfo
					channelInfo?.setAnchorUid(nextItem.getUidInt())
					adapter.setCurrentLiveId(nextItem.liveId)
					val sourceLabel = liveWallViewModel.getSourceLabel(
						pageType,
						nextItem.operationTag?.operTag
					)
					val parms = GlobalLiveParamModel(
						sourceLabel,
						nextItem.roomType,
						null
					)
					parms.channelInfo = nextItem.liveChannelInfo
					GlobalLiveManager.startLiveRender(
						parms,
						StringCodec.decode("typ\$e_l%ive&_wa'll"),
						liveCallback
					)
				}
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// Elapsed milliseconds since the last onResume, reported with the like-wall flag, page
		// source and mode.
		val minus = System.currentTimeMillis() - resumeTime
		val event = EventLogger(StringCodec.decode("liv\$e_w%all&_vi'ew"))
		event.params(StringCodec.decode("sub\$_ac%tio&n"), StringCodec.decode("onl\$ine"))
		event.params(StringCodec.decode("fol\$low"), isLikeWall().toString())
		event.params(StringCodec.decode("on_\$tim%e"), minus.toString())
		event.params(StringCodec.decode("fro\$m"), pageSource.name)
		event.params(StringCodec.decode("mod\$e_t%ype"), modeType)
		EventSender.send(event)
	}

	override fun onResume() {
		super.onResume()
		resumeTime = System.currentTimeMillis()
	}

	override fun onDestroy() {
		super.onDestroy()
		// 清理动画资源
		slideInAnimator?.cancel()
		slideOutAnimator?.cancel()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLiveGuideEvent(b_: BoolIntPair) {
		AppLogger.d(TAG, StringCodec.decode("onL\$ive%Gui&deE'ven(t t)abV*isi+ble,=") + isVisible + " " + b_.flag)
		// A false flag always re-enables previews. They are hidden only for flag true with count
		// 1, and flag true with another count leaves hidePreview unchanged.
		if (!b_.flag) {
			adapter.hidePreview = false
		}
		if (b_.count == 1 && b_.flag) {
			adapter.hidePreview = true
		}
		// While visible, flag true marks the current room's state in the adapter, and flag false
		// queues a render after 1000 ms.
		if (isVisible) {
			if (b_.flag) {
				adapter.onLiveStateChanged(adapter.currentLiveId, true)
			} else {
				scheduleReload(1000)
			}
		}
	}

	private val liveCallback: ChangeListener = object : ChangeListener {

		override fun onChanged(action: Int, extra: Int, liveId: String) {
			AppLogger.d(
				TAG,
				StringCodec.decode("liv\$eCa%llb&ack' ac(tio)n=") + action + StringCodec.decode(" li\$veI%d=") + liveId
			)
			// Actions 9 and 13 mark the room in the adapter with true. Action 14 mutes remote
			// audio and marks it with false. Action 15 acts only for the current room, and other
			// actions are ignored.
			when (action) {
				9, 13 -> {
					adapter.onLiveStateChanged(liveId, true)
				}

				14 -> {
					RtcManager.delegate.muteAllRemoteAudioStreams(true)
					adapter.onLiveStateChanged(liveId, false)
				}

				15 -> {
					if (liveId == adapter.currentLiveId) {
						RtcManager.delegate.muteAllRemoteAudioStreams(true)
						val view = GlobalLiveManager.obtainRendererView()
						// Expects the renderer view's grandparent to be the item's
						// ConstraintLayout. The avatar inside it then fades from alpha 1 to 0 over
						// 300 ms, and fillAfter keeps it hidden.
						val layout = view?.parent?.parent as? ConstraintLayout
						if (layout != null) {
							layout.findViewById<ImageView>(R.id.ivAvatar)?.let {
								it.clearAnimation()
								val listener = AttachCleanupListener()
								val fadeOut = AlphaAnimation(1f, 0f).apply {
									duration = 300
									fillAfter = true
									fillBefore = true
									interpolator = AccelerateInterpolator()
									setAnimationListener(AnimationEndListener(it, true, listener))
								}
								it.addOnAttachStateChangeListener(listener)
								it.startAnimation(fadeOut)
							}
							AppLogger.d(TAG, StringCodec.decode("liv\$eCa%llb&ack' re(nde)r"))
						}
					}
				}
			}
		}
	}

	/**
	 * Cleared by ongoing, and consumed by onAppMainEvent to open the party room once.
	 */
	var permissionPending = false

	/** Whether this wall is the party page, as the Java item filter asks. */
	fun isPartyMode(): Boolean = pageType == LIVE_PARTY_PAGE

	/**
	 * The end of a refresh, after the ReloadDelay wait: the refresh indicator stops and the
	 * denied-permission count restarts, as the wall observer's delayed step does.
	 */
	fun ongoing() {
		// Stops the pull-to-refresh indicator and resets pendingIndex and permissionPending
		// together.
		refreshLayout?.isRefreshing = false
		pendingIndex = 0
		permissionPending = false
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onAppMainEvent(dq: DefaultError) {
		// Only code 16386 with Int data 5003, on the party wall while permissionPending is set,
		// opens the room. The flag is cleared first, so a duplicate event does nothing.
		if (dq.code == 16386) {
			val isUserStart = dq.data as? Int
			AppLogger.i(
				TAG,
				StringCodec.decode("onR\$equ%est&Per'mis(sio)nsR*esu+lt ,EVE-NT_.LIV/E_R0OOM1_PE2RMI3SSI4ONS5_RE6SUL7T r8equ9est:Cod;e=") +
						isUserStart + StringCodec.decode(" is\$Use%rSt&art'=") + permissionPending
			)
			if (isUserStart == 5003) {
				if (pageType == LIVE_PARTY_PAGE && permissionPending) {
					permissionPending = false
					startLiveRoom(true)
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPrivateCallingEvent(dq: BooleanHolder) {
		// A true flag delays the next scheduled render to 1000 ms, the same as the 4182 status.
		if (dq.flag) {
			delayNextRender = true
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	fun onUserUpdate(r: UserHolder) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onProfileEvent(a: ErrorPayload) {
		// Codes 12290 and 12291 remove every item whose uid equals the payload, then reload the
		// wall even when nothing matched.
		if (a.code == 12290 || a.code == 12291) {
			val ha = adapter.data
			val removeData = ha.filter { it.userInfo.uid == a.payload }.toMutableList()
			if (removeData.isNotEmpty()) {
				ha.removeAll(removeData)
				adapter.notifyDataSetChanged()
				AppLogger.d(StringCodec.decode("dq-\$blo%ck"), StringCodec.decode("Ima\$geF%rag&men't r(emo)ve ") + a.payload)
			}
			refreshData(true)
			return
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onUserPicLoadSuc(ay: ImageLoadEvent) {
		// Matches only while the list is idle. During a scroll the event is ignored and the room
		// stays pending until the next recordExposure, which then checks the adapter's image
		// cache.
		if (ay.imageType == "live" && visible) {
			val scrollState = recyclerView?.scrollState
			if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
				// nickname holds the picture URL (see recordExposure), so the match is on uid and
				// URL.
				val it = pendingItemSet.firstOrNull {
					it.userId == ay.userId && it.nickname == ay.imageUrl
				}
				it?.let {
					pendingItemSet.remove(it)
					reportedItemSet.add(it)
					AnalyticsReporter.reportLiveView(
						StringCodec.decode("ite\$m_s%how"),
						it.userId,
						it.nickname,
						null,
						it.channelIndex.toString(),
						StringCodec.decode("Liv\$e"),
						StringCodec.decode(if (isLikeWall()) "fol\$low" else "liv\$e_l%ist"),
						null,
						it.title ?: "",
						ay.requestId.toString(),
						modeType,
						it.modeName,
						840
					)
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun randomMatchEvent(event: RandomMatchEvent) {
		// The refresh runs in the lifecycle scope and is cancelled with it.
		lifecycle.coroutineScope.launch {
			MatchManager.refreshState()
		}
	}

	override fun onInit() {
		goPartyButton?.let {
			it.setOnClickListener(GoPartyClickListener(it, this))
		}
		// Pull-to-refresh goes through MultiCallbackListener kind 8, and item clicks go through
		// DispatchingListener kind 1.
		refreshLayout?.setOnRefreshListener(MultiCallbackListener(this, 8))

		adapter.setOnItemClickListener(DispatchingListener(this, 1))

		recyclerView?.addOnScrollListener(scrollListener)
	}

	/** [refreshData] under the name the wall's pull-to-refresh (app.ui4.MultiCallbackListener kind 8) reloads by. */
	fun loadData(isRefresh: Boolean) = refreshData(isRefresh)

	fun refreshData(isRefresh: Boolean) {
		// The follow, party and tag walls load through the live service; the video wall and any
		// other value go through loadFilterData. The follow load ignores isRefresh.
		when (pageType) {
			StringCodec.decode("fol\$low%_pa&ge") -> {
				liveWallViewModel.liveService.loadFollowList(liveWallViewModel.viewModelScope)
			}

			StringCodec.decode("liv\$e_p%art&y_p'age") -> {
				liveWallViewModel.liveService.loadPartyList(liveWallViewModel.viewModelScope, isRefresh)
			}

			StringCodec.decode("liv\$e_t%ag_&pag'e") -> {
				liveWallViewModel.liveService.loadTagList(
					liveWallViewModel.viewModelScope,
					isRefresh,
					paramTag,
					uid
				)
			}

			else -> loadFilterData(isRefresh)
		}
		// Launched after every refresh, whatever the page, in the lifecycle scope.
		lifecycle.coroutineScope.launch(block = RefreshStateTask(this, null) as suspend CoroutineScope.() -> Unit)
	}

	fun loadFilterData(isRefresh: Boolean) {
		// Works only inside a LiveFilterFragment, whose filter type, value and extra are passed
		// with this wall's filterTag; with another parent nothing loads.
		val parent = parentFragment as? LiveFilterFragment ?: return
		liveWallViewModel.loadFilterList(
			isRefresh,
			filterTag,
			parent.filterType,
			parent.filterValue,
			parent.filterExtra
		)
	}

	/**
	 * 打开直播间。
	 */
	fun startLiveRoom(hostIsLandscape: Boolean) {
		// Returns quietly when detached. A missing AppJoint launcher throws IllegalStateException
		// instead.
		val ctx = context ?: return
		val launcher = AppJoint.service(LiveRoomLauncher::class.java)
			?: throw IllegalStateException(
				StringCodec.decode("Nee\$d i%mpl& ") + LiveRoomLauncher::class.java + StringCodec.decode(" in\$ter%fac&e")
			)
		launcher.openLiveRoom(
			ctx,
			StringCodec.decode("fro\$m_l%ive&_wa'll"),
			hostIsLandscape
		)
	}
}
