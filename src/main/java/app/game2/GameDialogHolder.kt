/*
 * Hosts the room's game panel on the activity: it places a game fragment inside the activity's
 * layout, opens and shows games, and hides or clears them again as event-bus messages arrive.
 * bindView must run first, because it creates the lateinit gameController that every handler uses.
 * openGameRoom is the entry point for room-level open requests. It records the game id, sends
 * analytics and then takes one of three paths. It either re-shows the game already running, goes
 * through a rank-guide dialog for BaiShun games, or calls showGame directly. onGameStatusEvent and
 * the teardown handlers then toggle the panel's visibility.
 */
package app.game2

import analytics.sender.EventSender
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsEvent
import app.avatar3.GameType
import app.call2.WebDialogHandler
import app.diagnostics.addFragment
import app.diagnostics.setVisible
import app.event2.DefaultError
import app.eventbus.AppEventBus as EventDispatcher
import app.eventbus.BindEventBus as EventSubscriber
import app.game.GameFragmentContainer
import app.live.model.GameFlags
import app.live.model.LiveGameInfo2
import app.live.model.LiveRoomStubA
import app.game2.Outcome as GameDialogRatio
import app.live.viewmodel.LiveViewModel
import app.live2.BaseLiveController
import app.liveroom.GameRankViewModel
import app.evromex.CodedStatus
import app.util3.AppLogger
import app.misc.makeGone
import app.misc.makeVisible
import app.misc.showDialog
import chat.room.ui.GameFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import subscriber.OnEvent
import org.greenrobot.eventbus.ThreadMode
import app.text.MessageFormatter as EncodedText
import strings.StringDecoder

@EventSubscriber
internal class GameDialogHolder(container: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(container, lifecycleOwner) {
    /**
     * Starts false, so the first code-16385 event reporting true counts as a reconnect and may
     * reload a loaded game.
     */
    private var wasConnected = false

    /**
     * Whether the room's bottom bar turned the game entry on; the live bottom bar sets it right after
     * building the holder. GUESS: nothing in the holder reads it yet (the tree shows no reader).
     */
    @JvmField var gameEnabled = false
    /**
     * Nullable, so openGameRoom skips the rank-guide fetch and the BaiShun dialog until bindView
     * has set it.
     */
    private var gameViewModel: GameRankViewModel? = null
    private var gameDialogView: View? = null
    private lateinit var gameController: GameFragment

    /**
     * Both view models come from the activity's viewModelStore, so they are the same instances any
     * other holder on this activity gets.
     */
    override fun bindView(view: View) {
        val activity = this.activity
        gameViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[GameRankViewModel::class.java]
        val liveViewModel: LiveViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[LiveViewModel::class.java]
        val gameContainer = activity.findViewById<ViewGroup>(R.id.cardGameContainer)
        gameContainer?.let { GameFragmentContainer.setupGameView(it) }
        gameDialogView = activity.findViewById(R.id.gameDialogContainer)
        // The dialog container stays hidden until showGame or a visible GameFlags event reveals
        // it.
        gameDialogView?.setVisible(false)

        gameController = GameFragment.Factory.createInstance(roomParams)
        // The fragment goes into gameFragmentView through the activity's fragment manager, not a
        // child manager. WebGameHolder does the opposite.
        activity.supportFragmentManager.addFragment(R.id.gameFragmentView, gameController)
    }

    override fun observeRoomState() {}

    override fun onRelease() {
    }

    /**
     * A new room info ends any current game and closes the web dialog. This is the same teardown
     * as event 4109. resolve returning null makes error() throw IllegalStateException.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        gameController.clearGame()
        gameDialogView.makeGone()
        val webDialogHandler = AppJoint.services.resolve(WebDialogHandler::class.java)
            ?: error(EncodedText.join("Nee\$d i%mpl& ", StringBuilder(), WebDialogHandler::class.java, " in\$ter%fac&e"))
        webDialogHandler.dismiss()
    }

    /**
     * The aspect ratio is only taken from gameInfo when displayMode is 1. Any other mode leaves
     * the container's dimensionRatio at whatever an earlier call set.
     */
    fun showGame(gameInfo: GameInfo, gameConfig: LiveGameConfig?, title: String?) {
        val ratio =
            if (gameInfo.displayMode == 1) GameDialogRatio.Value(gameInfo.safeRatio) else GameDialogRatio.Empty
        gameDialogView?.setVisible(true)

        // Any running game is stopped before the new one loads, so two games never run in the same
        // fragment.
        gameController.stopGame(true)
        gameController.loadGame(gameInfo, gameConfig, title)
        val layoutRatio = (ratio as? GameDialogRatio.Value)?.label
        if (!layoutRatio.isNullOrEmpty() && gameDialogView != null) {
            // This cast requires the container's parent to be a ConstraintLayout. Assigning the
            // params back is what makes the view pick up the new ratio.
            val lp = gameDialogView!!.layoutParams as ConstraintLayout.LayoutParams
            lp.dimensionRatio = layoutRatio
            gameDialogView!!.layoutParams = lp
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onNetworkEvent(error: DefaultError) {
        if (error.code == 16385) {
            val network: Boolean = error.data as Boolean
            if (network && !wasConnected) {
                if (gameController.gameInfo != null) {
                    // Posts the same GameFlags type that onGameStatusEvent handles, so the panel
                    // is shown again alongside the reload.
                    EventDispatcher.post(GameFlags(true, true))
                    gameController.reloadGameUrl()
                }
            }
            wasConnected = network
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            // Codes 4193 and 4160 both open the game room when data is a GameInfo; only 4193 also
            // logs. Any other payload is silently ignored.
            4193 -> {
                var gameInfo: GameInfo? = null
                if (event.data is GameInfo)
                    gameInfo = event.data as GameInfo
                if (gameInfo != null) {
                    AppLogger.d(
                        TAG,
                        StringDecoder.decode("sho\$w r%oom& ga'me (cen)ter* op+en ,gam-e w.ith/ ga0me_1id 2= ") + gameInfo.gameId
                    )
                    openGameRoom(this, gameInfo)
                }
            }
            4160 -> {
                var gameInfo: GameInfo? = null
                if (event.data is GameInfo)
                    gameInfo = event.data as GameInfo
                if (gameInfo != null) {
                    openGameRoom(this, gameInfo)
                }
            }
            4109 -> {
                gameController.clearGame()
                gameDialogView.makeGone()
                val webDialogHandler = AppJoint.services.resolve(WebDialogHandler::class.java)
                    ?: error(EncodedText.join("Nee\$d i%mpl& ", StringBuilder(), WebDialogHandler::class.java, " in\$ter%fac&e"))
                webDialogHandler.dismiss()
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveStartGameEvent(game: LiveGameInfo2) {
        showGame(game.gameInfo, game.gameConfig, game.title)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveCloseGameEvent(game: LiveRoomStubA) {
        gameController.clearGame()
        gameDialogView.makeGone()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(gameFlags: GameFlags) {
        // Flags whose isGame is false are ignored entirely. When the panel becomes visible, the
        // bridge and social game are asked to push their current state. Either one may be null.
        if (gameFlags.isGame) {
            if (gameFlags.isVisible) {
                gameDialogView.makeVisible()
                val controller = gameController
                controller.gameBridge?.syncState()
                controller.socialGame?.sendControlState()
            } else {
                gameDialogView.makeGone()
            }
        }
    }

    companion object {
        private val TAG: String = GameDialogHolder::class.java.simpleName

        /**
         * The analytics event and the rank-guide fetch happen on every call, before the branch
         * decides how the game is shown.
         */
        fun openGameRoom(holder: GameDialogHolder, gameInfo: GameInfo) {
            holder.viewModel.fallbackGameId.value = gameInfo.gameId
            EventDispatcher.postMessage(CodedStatus(4143, null))
            val event = AnalyticsEvent(StringDecoder.decode("all\$_ga%me_&act'ion"))
            event.put(StringDecoder.decode("eve\$nt_%act&ion"), StringDecoder.decode("cli\$ck"))
            event.put(StringDecoder.decode("gam\$e_i%d"), gameInfo.gameId)
            event.put(StringDecoder.decode("fro\$m"), StringDecoder.decode("liv\$e_r%oom"))
            event.put(StringDecoder.decode("sub\$_fr%om"), holder.viewModel.roomType.value.toString())
            EventSender.shared.send(event, false, 3)

            holder.gameViewModel?.fetchGameRankGuide(gameInfo.gameId ?: StringDecoder.decode(""))
            // If the requested game matches gameIdOverride, no load happens; a GameFlags event is
            // posted to reveal the existing game.
            if (holder.viewModel.gameIdOverride.value == gameInfo.gameId) {
                EventDispatcher.post(GameFlags(true, true))
            } else if (gameInfo.gameType == GameType.BaiShun) {
                val gameViewModel = holder.gameViewModel
                if (gameViewModel != null) {
                    val guide = gameViewModel.requestGameRankGuide(
                        gameInfo.gameId ?: StringDecoder.decode(""),
                        holder.viewModel.roomId()
                    )
                    guide.gameConfig.subscribe(holder.owner, GameClickHandler(
                        holder, gameInfo
                    ))
                    guide.showDialog(holder.activity)
                }
            } else {
                // All other game types load straight away with no config.
                holder.showGame(gameInfo, null, StringDecoder.decode("gam\$e_c%lic&k"))
            }
        }
    }
}
