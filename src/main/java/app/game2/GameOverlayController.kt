/*
 * Decides where a live room's game is shown and drives it from event-bus messages. Each request
 * picks a layout: a ratio-constrained dialog container holding `gameFragment` (`Value`), or a web
 * container holding `embeddedGame` (`Empty`). `updateUi` records that choice in `displayState` and
 * sets the view model flags and container visibility; `currentGameFragment` reads `displayState`
 * to decide which fragment gets stop, close or reload calls. `launchGame` logs the click, then
 * either re-broadcasts `GameFlags` for the overridden game or calls `showGame`, which ends in
 * `dispatchToFragment`. `bindView` must run before any handler, since they use the lateinit
 * containers and `gameViewModel`.
 */
package app.game2

import app.diagnostics.ActivityUtils
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.EventLogger
import app.avatar3.GameType
import app.camera.impl.ComposeBridge
import app.diagnostics.FragmentHelper
import app.chat.floatwindow.DialogManager
import app.event2.BlueDiamondEventHub
import app.event2.DefaultError
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.game.GameFragmentContainer
import app.game2.Outcome.Empty
import app.game2.Outcome.Value
import app.live.model.GameFlags
import app.live.model.LiveGameInfo2
import app.live.viewmodel.LiveViewModel
import app.liveroom.GameRankViewModel
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.misc.LoadingDialogHelper
import app.strings.StringDecoder
import app.ui.listeners.BlueDiamondGuideDialog
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.LambdaWrapper
import analytics.sender.EventSender
import chat.room.ui.GameFragment
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class GameOverlayController(
    view: View,
    lifecycleOwner: LifecycleOwner,
) : BaseLiveController(view, lifecycleOwner) {

    companion object {
        private const val TAG = "gJ"

        // Bit that also requests the game through the game view model
        private const val FLAG_FETCH_GAME = 1 shl 1
        /**
         * No code tests this bit; it is only OR-ed into the flags given to `launchGame`.
         */
        private const val DEFAULT_FLAG = 1 shl 2

        /**
         * Sends the analytics event before any branching, so every call is logged, even when the
         * game is already showing. Only `FLAG_FETCH_GAME` is tested. For example, `DEFAULT_FLAG or
         * FLAG_FETCH_GAME` is 4 or 2 = 6, and 6 and 2 = 2, so the rank guide is fetched.
         * `DEFAULT_FLAG` alone gives 4 and 2 = 0, so nothing is fetched.
         */
        fun launchGame(controller: GameOverlayController, info: GameInfo, flag: Int) {
            val fetchGame = (flag and FLAG_FETCH_GAME) != 0
            val logger = EventLogger(StringDecoder.decode("all\$_ga%me_&act'ion"))
            logger.putParam(StringDecoder.decode("eve\$nt_%act&ion"), StringDecoder.decode("cli\$ck"))
            logger.putParam(StringDecoder.decode("gam\$e_i%d"), info.gameId)
            logger.putParam(StringDecoder.decode("fro\$m"), StringDecoder.decode("liv\$e_r%oom"))
            logger.putParam(
                StringDecoder.decode("sub\$_fr%om"),
                controller.viewModel.roomType.value.toString()
            )
            EventSender.send(logger)
            if (fetchGame) {
                // A null `gameId` falls back to `StringDecoder`'s decoding of an empty input.
                controller.gameViewModel.fetchGameRankGuide(info.gameId ?: StringDecoder.decode(""))
            }

            ComposeBridge.postEvent(4143, null)
            // When the requested game equals `gameIdOverride`, nothing is reloaded; a `GameFlags`
            // is broadcast instead, which this class's `onGameStatusEvent` also receives.
            if (controller.viewModel.gameIdOverride.value == info.gameId) {
                EventBus.post(GameFlags(true, true, false))
            } else {
                controller.showGame(info, true)
            }
        }
    }

    /**
     * Activity-scoped, so it is shared with other users of the same activity; assigned in
     * `bindView`.
     */
    lateinit var gameViewModel: GameRankViewModel

    /**
     * Hosted in `gameFragmentView` and used while `displayState` is `Value`. It stays null when
     * `bindView` does not create it, and every `?.` call on it is then skipped.
     */
    var gameFragment: GameFragment? = null
    lateinit var gameFragmentContainer: FrameLayout
    lateinit var gameDialogContainer: ConstraintLayout
    lateinit var webContainer: FrameLayout
    var dialog: Dialog? = null
    /**
     * Hosted in `webGameContainer` through the owner fragment's child manager, and used while
     * `displayState` is `Empty`.
     */
    var embeddedGame: GameFragment? = null
    /**
     * Last foreground flag seen from event 16385. It starts true, so a reload needs an actual
     * false-to-true change.
     */
    var inForeground: Boolean = true
    /**
     * Cleared by the first `autoOpenGame` call on either branch, so automatic opening is tried at
     * most once.
     */
    var autoOpenEnabled = true

    /**
     * Unsynchronized lazy, so the first read should come from a single thread. It registers the
     * config service, then reads one long key, with a fallback used when the key is absent.
     */
    val configLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE) {
        val group = StringDecoder.decode("bas\$e")
        val name = StringDecoder.decode("fun\$cti%on_&con'fig")
        ComposeBridge.registerServiceConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            group,
            name
        )
            .getLong(StringDecoder.decode("gam\$e_r%ank&_gu'ide(_no)t_s*how+_ti,me"), 1759248000000L)
    }

    /**
     * Both view models come from the activity's store, not the owner's. The containers are looked
     * up before any fragment is added into them.
     */
    override fun bindView(view: View) {
        val host = activity
        gameViewModel = ViewModelProvider(
            host.viewModelStore,
            host.defaultViewModelProviderFactory,
            host.defaultViewModelCreationExtras
        )[GameRankViewModel::class.java]
        val host1 = activity
        ViewModelProvider(
            host1.viewModelStore,
            host1.defaultViewModelProviderFactory,
            host1.defaultViewModelCreationExtras
        )[LiveViewModel::class.java]
        gameDialogContainer = activity.findViewById(chat.beltevik.videocall.R.id.gameDialogContainer)
        gameFragmentContainer = activity.findViewById(chat.beltevik.videocall.R.id.gameFragmentView)
        webContainer = view.findViewById(chat.beltevik.videocall.R.id.webGameContainer)
        // The card container is optional in the layout; it is set up only when found.
        activity.findViewById<ViewGroup?>(chat.beltevik.videocall.R.id.cardGameContainer)?.let {
            GameFragmentContainer.setupGameView(it)
        }
        // Creates and adds the cover fragment only when `isFragmentReady` on the owner returns
        // false.
        if (!isFragmentReady(owner as? Fragment)) {
            val l = AppLogger.instance
            l.debug(TAG, StringDecoder.decode("Com\$mon%Gam&eFr'agm(ent) CO*VER+_TA,G i-nit"))
            val roomParams = roomParams
            gameFragment = GameFragment.Factory.createInstance(roomParams)
            FragmentHelper.addFragment(
                activity.supportFragmentManager,
                chat.beltevik.videocall.R.id.gameFragmentView,
                gameFragment,
                StringDecoder.decode("Com\$mon%Gam&eFr'agm(ent)_co*ver+_ta,g")
            )
        }
        // `isFragmentReady(null)` returns true, so this branch, and the `owner as Fragment` cast
        // inside it, are reached only when `owner` is a `Fragment`.
        if (!isFragmentReady(owner as? Fragment)) {
            if (webContainer.isAttachedToWindow) {
                val l = AppLogger.instance
                l.debug(TAG, StringDecoder.decode("Com\$mon%Gam&eFr'agm(ent) EM*BED+_TA,G i-nit"))
                val roomParams1 = roomParams
                embeddedGame = GameFragment.Factory.createInstance(roomParams1)
                FragmentHelper.addFragment(
                    (owner as Fragment).childFragmentManager,
                    chat.beltevik.videocall.R.id.webGameContainer,
                    embeddedGame,
                    StringDecoder.decode("Com\$mon%Gam&eFr'agm(ent)_em*bed+_ta,g")
                )
                // Returning here skips the info log below, which otherwise runs on every path.
                return
            }
        }
        val l1 = AppLogger.instance
        l1.info(
            TAG,
            StringDecoder.decode("web\$Gam%eCo&nta'ine(r n)ot *fou+nd,, sk-ip .add/ing0 fr1agm2ent")
        )
    }

    /**
     * Collects in the owner's `lifecycleScope`, so collection stops with that lifecycle. Each
     * event first dismisses the previous dialog, so `dialog` holds at most one guide.
     * `lastBlueDiamondEvent` is cleared after the dialog is shown.
     */
    override fun observeRoomState() {
        super.observeRoomState()
        owner.lifecycleScope.launch {
            BlueDiamondEventHub.eventFlow.collect { notify ->
                dialog?.dismiss()
                dialog = BlueDiamondGuideDialog.showBlueDiamondGuide(
                    activity,
                    notify,
                    AdsHandler(notify, this@GameOverlayController)
                )
                DialogManager.showDialogSafely(dialog, null)
                BlueDiamondEventHub.lastBlueDiamondEvent = null
            }
        }
    }

    override fun onRelease() {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        val l = AppLogger.instance
        l.debug(TAG, StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )roo*mIn+fo=") + info)
        // Logs on the calling thread, then hands the info to the main handler.
        mainHandler.post { onRoomInfoOnMain(info) }
    }

    private fun onRoomInfoOnMain(info: LiveRoomInfo?) {}

    /**
     * A hidden state keeps `displayState` unchanged, so `currentGameFragment` still finds the
     * fragment that was showing. A muted, visible state re-applies visibility with that fragment's
     * game id. A visible, unmuted state changes nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(flags: GameFlags) {
        if (!flags.visible) {
            updateUi(false, StringDecoder.decode(""), displayState)
            return
        }
        if (flags.muted) {
            updateUi(
                true,
                currentGameFragment()?.gameInfo?.gameId ?: StringDecoder.decode(""),
                displayState
            )
            return
        }
    }

    /**
     * Event values that are not `GameInfo` are ignored by the two launch cases. Both launch cases
     * also fetch the rank guide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4121 -> {
                currentGameFragment()?.stopGame(true)
            }
            4160 -> {
                (event.value as? GameInfo)?.let { resolvedEvent ->
                    launchGame(this, resolvedEvent, DEFAULT_FLAG or FLAG_FETCH_GAME)
                }
            }

            4193 -> {
                (event.value as? GameInfo)?.let { game ->
                    AppLogger.instance.debug(
                        TAG,
                        StringDecoder.decode("par\$ty %roo&m g'ame( ce)nte*r o+pen, ga-me .wit/h g0ame1_id2 = ") + game.gameId
                    )
                    launchGame(this, game, DEFAULT_FLAG or FLAG_FETCH_GAME)
                }
            }
        }
    }

    /**
     * `displayMode` 1 selects the dialog layout and any other value selects the web layout. For
     * example, `displayMode` 1 with `safeRatio` "3:4" gives `Value("3:4")`. That shows the
     * fragment and dialog containers, sets their ratio to 3:4 and hides the web container. Unlike
     * `showGame`, this path uses the event's own config and title and requests nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveStartGameEvent(event: LiveGameInfo2) {
        if (viewModel.gameIdOverride.value == event.gameInfo.gameId) {
            EventBus.post(GameFlags(true, true, event.autoplay))
        } else {
            val displayMode = event.gameInfo.displayMode
            val ratio = event.gameInfo.safeRatio
            val outcome = if (displayMode == 1) Value(ratio) else Empty
            updateUi(true, event.gameInfo.gameId ?: StringDecoder.decode(""), outcome)
            EventBus.post(GameFlags(true))
            dispatchToFragment(outcome, event.gameInfo, event.gameConfig, event.title)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        val value = event.value
        when (event.code) {
            77841 -> {
                value?.let {
                    val gameInfo = it as GameInfo
                    val gameId = gameInfo.gameId
                    // For a different game in a push room, a non-"chat" id launches without a
                    // fetch, while "chat" hides the game and dispatches code 4143. The same game
                    // only posts 4143. A different game outside a push room does nothing.
                    if (gameId != currentGameFragment()?.gameInfo?.gameId) {
                        if (gameInfo.gameId != "chat") {
                            if (roomParams?.isPushRoom == true) {
                                launchGame(this, gameInfo, DEFAULT_FLAG)
                            }
                        } else if (roomParams?.isPushRoom == true) {
                            EventBus.post(GameFlags(false))
                            EventBus.dispatch(CodedStatus(4143, null))
                        }
                    } else {
                        ComposeBridge.postEvent(4143, null)
                    }
                }
            }

            // This is the code `autoOpenGame` posts. A "chat" id shows a toast instead of
            // launching.
            77842 -> {
                value?.let {
                    val gameInfo = it as GameInfo
                    if (gameInfo.gameId != "chat") {
                        launchGame(this, gameInfo, DEFAULT_FLAG)
                    } else {
                        ToastUtils.showShortText(
                            ResourceUtils.getStringById(
                                chat.beltevik.videocall.R.string.toast_chat_theme_empty_tips
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns false only when the fragment is added, not detached, not being removed, and the
     * activity is no longer alive. A null fragment returns true.
     */
    fun isFragmentReady(fragment: Fragment?): Boolean {
        ActivityUtils.mainHandler
        if (fragment != null && fragment.isAdded && !fragment.isDetached && !fragment.isRemoving) {
            if (!ActivityUtils.isAlive(activity)) {
                return false
            }
        }
        return true
    }

    /**
     * Exactly one fragment loads. The other is closed, and the target is stopped before loading,
     * so a running game never overlaps the new one.
     */
    fun dispatchToFragment(
        outcome: Outcome,
        info: GameInfo,
        gameConfig: LiveGameConfig?,
        title: String?
    ) {
        when (outcome) {
            is Value -> {
                embeddedGame?.closeGame()
                gameFragment?.stopGame(true)
                gameFragment?.loadGame(info, gameConfig, title)
            }

            Empty -> {
                gameFragment?.closeGame()
                embeddedGame?.stopGame(true)
                embeddedGame?.loadGame(info, gameConfig, title)
            }
        }
    }

    /**
     * Starts as `Empty`, so before any `updateUi`, `currentGameFragment` returns `embeddedGame`.
     */
    var displayState: Outcome = Empty

    /**
     * Visible with `Empty` shows only the web container. Visible with `Value` shows the fragment
     * and dialog containers. Not visible hides all three.
     */
    fun updateUi(
        visible: Boolean,
        gameCode: String,
        state: Outcome,
    ) {
        viewModel.isGameRoom.setValue(visible)
        viewModel.roomCode.setValue(gameCode)
        webContainer.setVisibility(if (state == Empty && visible) View.VISIBLE else View.GONE)
        gameFragmentContainer.setVisibility(if ((state is Value) && visible) View.VISIBLE else View.GONE)
        gameDialogContainer.setVisibility(if (state !is Value || !visible) View.GONE else View.VISIBLE)
        var label: String? = null
        if (state is Value) {
            label = state.label
        }
        // The ratio changes only for a visible `Value` with a non-empty label; otherwise the
        // container keeps its previous ratio.
        if (visible && label != null && label.isNotEmpty()) {
            val layoutParams =
                gameDialogContainer.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.dimensionRatio = label
            gameDialogContainer.setLayoutParams(layoutParams)
        }
        // Stored even when hiding, so a later close or stop still reaches the fragment that was
        // last shown.
        displayState = state
    }

    /**
     * Uses the same layout choice as `onLiveStartGameEvent`. For `BaiShun`, loading waits until
     * the requested config arrives non-null, and the loading dialog is tied to that request. Other
     * types load at once with no config. `GameFlags(true)` is posted before any awaited config
     * arrives.
     */
    fun showGame(info: GameInfo, showLoading: Boolean) {
        val displayMode = info.displayMode
        val ratio = info.safeRatio
        val outcome = if (displayMode == 1) Value(ratio) else Empty
        updateUi(true, info.gameId ?: StringDecoder.decode(""), outcome)
        when (info.gameType) {
            GameType.BaiShun -> {
                val request = gameViewModel.requestGameRankGuide(
                    info.gameId ?: StringDecoder.decode(""),
                    viewModel.roomId()
                )
                request.data.observe(owner) { config ->
                    if (config != null) {
                        dispatchToFragment(outcome, info, config, StringDecoder.decode("gam\$e_c%lic&k"))
                    }
                }
                if (showLoading) {
                    LoadingDialogHelper.showDialogAndCancel(request, activity)
                }
            }

            else -> {
                dispatchToFragment(outcome, info, null, StringDecoder.decode("gam\$e_c%lic&k"))
            }
        }
        EventBus.post(GameFlags(true))
    }

    /**
     * Can return null when the fragment for the current layout was not created in `bindView`.
     */
    fun currentGameFragment(): GameFragment? {
        return when (displayState) {
            is Value -> gameFragment
            Empty -> embeddedGame
        }
    }

    /**
     * `updateUi` leaves the layout choice as it was, so the following `closeGame` reaches the
     * fragment that was showing.
     */
    fun closeGame() {
        updateUi(false, StringDecoder.decode(""), displayState)
        EventBus.post(GameFlags(false))
        currentGameFragment()?.closeGame()
    }

    /**
     * Opens the given game once, unless a game is already shown; otherwise closes the current game.
     */
    fun autoOpenGame(info: GameInfo?) {
        // Opening goes through the event bus as code 77842, so `onPartyRoomEvent` applies its
        // "chat" toast rule.
        if (!autoOpenEnabled || info == null || viewModel.isGameRoom.value == true) {
            closeGame()
        } else {
            AppLogger.instance.debug(TAG, StringDecoder.decode("aut\$oOp%enG&ame' ga(meI)d=") + info.gameId)
            EventBus.post(LambdaWrapper(77842, info))
        }
        autoOpenEnabled = false
    }

    /**
     * Code 16385 carries a `Boolean`. A reload happens only on a background-to-foreground change
     * while a game is loaded. For example, with `inForeground` true, an event of false stores
     * false; a following true passes the check, posts flags and reloads the URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: DefaultError) {
        when (event.code) {
            16385 -> {
                val isForeground = event.value as Boolean
                if (isForeground && !inForeground) {
                    if (currentGameFragment()?.gameInfo != null) {
                        EventBus.post(GameFlags(true, true))
                        currentGameFragment()?.reloadGameUrl()
                    }
                }
                inForeground = isForeground
            }
        }
    }
}
