/*
 * Shows a looping banner of games in the live room and decides when it may be visible. Each liveId
 * emitted by the room info starts getGameBannerConfig, which waits for the game state flag to be
 * true and then requests the banner list into homeBannerViewModel.gameList. The gameList observer
 * fills the banner and picks its visibility. Every visibility change goes through
 * setVisibilityBanner, which shows the banner only while the game state is true. observeRoomState
 * reads homeBannerViewModel, so onViewReady must run first, and the event bus handlers can
 * re-request the list or close the web dialog.
 */
package app.liveroom.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.achieve.GameBannerAdapter
import app.analytics.LiveEvents
import app.call2.WebDialogHandler
import app.diagnostics.isVisible
import app.diagnostics.setVisible
import app.eventbus.AppEventBus
import app.eventbus.RegisterEventBus as LiveObserver
import app.live.api.LiveApiService
import app.live.model.GameFlags
import app.live.model.LiveGameDismissEvent
import app.evromex.CodedStatus
import app.liveroom.GameRankViewModel
import app.liveroom.HomeBannerViewModel
import app.live2.BaseLiveController
import app.network.ServiceCache
import app.text.StringDecoder.AppUtils
import app.ui4.MultiCallbackListener
import app.util3.AppLogger
import app.util3.DensityUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import lifecycle.RequestChain
import lifecycle.RxRequest
import org.greenrobot.eventbus.ThreadMode

@LiveObserver
class GameBannerFragment(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /**
     * Assigned in bindView; any setVisibilityBanner call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var banner: Banner<GameInfo, GameBannerAdapter>
    lateinit var bannerAdapter: GameBannerAdapter
    private lateinit var homeBannerViewModel: HomeBannerViewModel
    @JvmField var gameRankViewModel: GameRankViewModel? = null

    /** The owner the banner click's game config answer is observed with (the room's owner, as the game center dialog does). */
    @JvmField val resultOwner: LifecycleOwner = owner

    /** The room's activity, under the name the banner click shows the config request's loading by. */
    val fragmentHost: androidx.fragment.app.FragmentActivity
        get() = activity

    /** Set by the right-button fragment when it makes this banner; nothing here reads it yet. */
    var hideRewardBtn = false
    /**
     * Never set to true here. It matters only when the room was opened with a gameId, and the
     * observer resets it to false whenever it hides the banner.
     */
    private var isUserHidingBanner = false
    /**
     * Tracks only the refresh started by code 4155, so a second 4155 cancels the earlier one
     * before relaunching; loads started by the liveId collector are not held here.
     */
    private var gameRefreshJob: Job? = null

    override fun bindView(view: View) {
        gameRankViewModel =
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[GameRankViewModel::class.java]
        // Starts empty; items arrive only through banner.setDatas in the gameList observer.
        bannerAdapter = GameBannerAdapter(arrayListOf(), mode)
        banner = view.findViewById(R.id.gameBanner)
        // Binds the banner's auto-loop to the owner's lifecycle and turns pages every 4000 ms.
        banner.addBannerLifecycleObserver(owner).setLoopTime(4000).setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context)).setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(ResourceUtils.getColorById(R.color.color_80ffffff))
            .setIndicatorSpace(DensityUtils.toPx(context, 2F))
            .setIndicatorWidth(DensityUtils.toPx(context, 4F), DensityUtils.toPx(context, 4F))
        bannerAdapter.setOnBannerListener(MultiCallbackListener(this, 10))
        banner.addOnPageChangeListener(object :
            com.youth.banner.listener.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Logs a show event only while the banner is visible, using the game at the selected
            // position, or a decoded constant when that item is not a GameInfo or has no gameId.
            override fun onPageSelected(position: Int) {
                if (banner.isVisible()) {
                    LiveEvents.logLiveGame(
                        AppUtils.decode("sho\$w"),
                        viewModel.roomType.value.toString(),
                        (banner.adapter.getData(position) as? GameInfo)?.gameId ?: AppUtils.decode("")
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onViewReady() {
        homeBannerViewModel =
            ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[HomeBannerViewModel::class.java]
        val lastRequestTime = System.currentTimeMillis()
    }

    override fun observeRoomState() {
        homeBannerViewModel.gameList.apply {
            // For a non-empty list with no gameId param, the banner is shown unless the room's own
            // game uses a non-normal theme. For example, a null gameInfo passes true, but the
            // banner still stays hidden while the game state is false.
            observe(owner) { gameList ->
                AppLogger.d(
                    AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
                    AppUtils.decode("gam\$eBa%nne&rCo'nfi(g ") + gameList
                )
                if (gameList.isNotEmpty()) {
                    val gameInfo = viewModel.roomInfo.value?.gameInfo
                    if (roomParams?.gameId == null || !isUserHidingBanner) {
                        if (!viewModel.shouldHideGameBanner()) {
                            setVisibilityBanner(!(gameInfo != null && !gameInfo.isNormalTheme()))
                        } else {
                            setVisibilityBanner(false)
                            isUserHidingBanner = false
                        }
                    } else {
                        setVisibilityBanner(false)
                        isUserHidingBanner = false
                    }
                    // The data is set after visibility is decided, so the check below logs the
                    // first game only when the banner actually shows.
                    banner.setDatas(gameList)
                    if (banner.isVisible()) {
                        LiveEvents.logLiveGame(
                            AppUtils.decode("sho\$w"),
                            viewModel.roomType.value.toString(),
                            gameList[0].gameId ?: AppUtils.decode("")
                        )
                    }
                } else {
                    // An empty list hides the banner and clears the adapter's list in place rather
                    // than going through setDatas.
                    setVisibilityBanner(false)
                    bannerAdapter.dataList.clear()
                    bannerAdapter.notifyDataSetChanged()
                }
            }
            // Errors are only logged, so the banner keeps whatever data it had.
            errors.observe(owner) {
                AppLogger.d(
                    AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
                    AppUtils.decode("get\$Gam%eBa&nne'rDa(ta )err*or:") + it.message
                )
            }
        }
        owner.lifecycleScope.launch {
            // map does not drop repeats, so each roomInfo emission starts a load even if the
            // liveId is unchanged. Collection is sequential, so later emissions wait while
            // getGameBannerConfig is suspended on the game state.
            viewModel.roomInfo.asFlow().map { it?.liveId }.collect { liveId -> // 观察liveId的变化
                AppLogger.d(
                    AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
                    AppUtils.decode("col\$lec%t l&ive'Id (cha)nge*: ") + liveId
                )
                getGameBannerConfig(liveId)
            }
        }

        // When a value arrives, the banner is shown only if no gameId param is set and
        // guideMessage or giftMsg is missing.
        viewModel.isBindMobile.observe(owner) {
            if (it != null) {
                setVisibilityBanner(
                    viewModel.gameIdParam.value.isNullOrBlank() &&
                            (it.guideMessage == null || it.giftMsg == null)
                )
            }
        }
    }

    private suspend fun getGameBannerConfig(liveId: String?) {
        AppLogger.d(
            AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
            AppUtils.decode("get\$Gam%eBa&nne'rCo(nfi)g ") + liveId + ' ' +
                    viewModel.gameStateHolder.gameState.value
        )
        // Suspend until the game state flag turns true
        viewModel.gameStateHolder.gameState.first { it }
        AppLogger.d(
            AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
            AppUtils.decode("wai\$tin%g e&nab'leB(ann)er *sup+por,ted")
        )
        // The list request uses the cached LiveApiService. A null liveId is replaced by a decoded
        // constant, and the result is routed into gameList inside homeBannerViewModel's scope,
        // where the observer above picks it up.
        val flow = ServiceCache.getService(LiveApiService::class.java, true, true)
            .getGameBannerList(liveId ?: AppUtils.decode(""), AppUtils.decode("rec\$o"))
        RxRequest.launch(
            RequestChain(flow, homeBannerViewModel.gameList),
            homeBannerViewModel.viewModelScope
        )
    }

    /** [setVisibilityBanner] under the name the room's right-button panel calls. */
    fun setBannerVisible(visible: Boolean) = setVisibilityBanner(visible)

    private fun setVisibilityBanner(isVisibility: Boolean) {
        AppLogger.d(
            AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
            AppUtils.decode("set\$Gam%eBa&nne'rVi(sib)le *vis+ibl,e:") + isVisibility +
                    AppUtils.decode(" en\$abl%eGa&meB'ann(er=") + viewModel.gameStateHolder.gameState.value
        )
        // The requested value is ANDed with the game state. For example, true with state false
        // hides the banner, and false always hides it.
        val conditionMet =
            if (isVisibility) viewModel.gameStateHolder.gameState.value == true
            else false
        banner.setVisible(conditionMet)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {
        // When muted, the event's visible flag is applied as is; otherwise it is inverted. For
        // example, muted=false and visible=true hides the banner.
        if (event.muted) {
            setVisibilityBanner(event.visible)
        } else {
            setVisibilityBanner(!event.visible)
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4155 -> {
                AppLogger.d(
                    AppUtils.decode("Roo\$mGa%meB&ann'erC(ont)rol*ler"),
                    AppUtils.decode("Gam\$eBa%nne&r r'efr(esh")
                )
                // Cancelling first keeps at most one 4155 refresh running in the owner's lifecycle
                // scope.
                gameRefreshJob?.cancel()
                gameRefreshJob = owner.lifecycleScope.launch {
                    getGameBannerConfig(viewModel.currentLiveId())
                }
            }

            4109 -> {
                // Posts the dismiss event before closing the dialog. The handler lookup throws
                // IllegalStateException when no WebDialogHandler is registered with AppJoint.
                AppEventBus.post(LiveGameDismissEvent())
                val handler = AppJoint.get(WebDialogHandler::class.java)
                    ?: throw IllegalStateException(
                        AppUtils.decode("Nee\$d i%mpl& ") + WebDialogHandler::class.java +
                                AppUtils.decode(" in\$ter%fac&e")
                    )
                handler.dismiss()
            }
        }
    }

    override fun onRoomInfo(result: LiveRoomInfo) {}

    override fun onRelease() {}

    companion object {
        /** [getGameBannerConfig] in the static form its Java resume frame (FcContinuation) re-enters. */
        @JvmStatic
        suspend fun loadGames(owner: GameBannerFragment, liveId: String?) = owner.getGameBannerConfig(liveId)
    }
}
