/*
 * Runs a web game inside the owning fragment's child fragment manager for party rooms. onRoomInfo
 * loads the game, or clears it for other room types. Event-bus codes stop or clear the game, and a
 * network reconnect reloads its URL. observeRoomState starts collecting the blue-diamond flow on
 * the owner's lifecycle scope, so guide dialogs appear while the owner lives. bindView must run
 * before any handler, since it sets both lateinit fields.
 */
package app.game2

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account3.AccountRepository
import app.avatar3.GameType
import app.diagnostics.MmkvStore
import app.diagnostics.addFragment
import app.event2.BlueDiamondEventHub
import app.event2.DefaultError
import app.eventbus.BindEventBus as EventSubscriber
import app.evromex.CodedStatus
import app.live2.BaseLiveController
import app.liveroom.GameRankViewModel
import app.collect.AppUtils
import app.util3.AppLogger
import app.misc.resetDialogState
import chat.room.ui.GameFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import subscriber.OnEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import strings.StringDecoder

@EventSubscriber
internal class WebGameHolder(container: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(container, lifecycleOwner, false) {
    /**
     * Starts true, so a reload happens only after a false report has been followed by a true one.
     */
    private var wasConnected = true
    private lateinit var gameViewModel: GameRankViewModel
    private lateinit var gameController: GameFragment
    /**
     * Lazy without synchronization, so it must only be read from one thread; here that is the main
     * thread in onRoomInfo.
     */
    private val guideExpiryTime by lazy(LazyThreadSafetyMode.NONE) { RankGuideCutoff }
    var dialog: Dialog? = null
    override fun bindView(view: View) {
        view.findViewById<FrameLayout>(R.id.webGameContainer)

        gameViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[GameRankViewModel::class.java]

        gameController = GameFragment.Factory.createInstance(roomParams)
        (owner as Fragment).childFragmentManager.addFragment(R.id.webGameContainer, gameController)
    }

    override fun observeRoomState() {
        super.observeRoomState()

        // lifecycleScope cancels this collection when the owner is destroyed.
        owner.lifecycleScope.launch {
            BlueDiamondEventHub.eventFlow.collect(WebGameDialogCollector(this@WebGameHolder))
        }
    }

    override fun onRelease() {
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(error: DefaultError) {
        if (error.code == 16385) {
            val network: Boolean = error.data as Boolean
            if (network && !wasConnected) {
                gameController.reloadGameUrl()
            }
            wasConnected = network
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4121 -> {
                AppLogger.d(
                    StringDecoder.decode("msm\$-lo%g"),
                    StringDecoder.decode("onL\$ive%Roo&mEv'ent(: E)VEN*T_R+OOM,_IN-FO_.CHA/NGE")
                )
                gameController.stopGame(true)
            }
            4158 -> {
                AppLogger.d(
                    StringDecoder.decode("msm\$-lo%g"),
                    StringDecoder.decode("onL\$ive%Roo&mEv'ent(: E)VEN*T_E+NTE,R_P-IP_.SUC/CES0S")
                )
                gameController.stopGame(false)
            }
            // Clears the game but keeps this holder's fragment in place.
            4109 -> {
                gameController.clearGame()
            }
        }
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        if (roomInfo.isRoomTypeParty) {
            AppLogger.d(
                StringDecoder.decode("msm\$-lo%g"),
                StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed:) is*Gam+eRo,om")
            )
            // The game type comes from the view model's current room info, while loadGame below
            // uses the gameInfo passed in.
            val gameType = viewModel.roomInfo.value
                ?.gameInfo?.gameType ?: GameType.NONE
            val lifecycle = owner
            if (gameType == GameType.BaiShun) {
                val guide = gameViewModel.requestGameRankGuide(
                    viewModel.roomInfo.value?.gameInfo?.gameId ?: StringDecoder.decode(""),
                    viewModel.roomId()
                )
                // For BaiShun, the game loads only once the guide delivers a non-null config. A
                // null config leaves the game unloaded.
                guide.gameConfig.subscribe(lifecycle) { config ->
                    if (config != null)
                        gameController.loadGame(roomInfo.gameInfo, config, StringDecoder.decode("gam\$e_c%lic&k"))
                }
                guide.resetDialogState()
            } else {
                gameController.loadGame(roomInfo.gameInfo, null, StringDecoder.decode("gam\$e_c%lic&k"))
            }

            // The rank guide is observed only while the current time is at or before the cutoff
            // and the stored flag is still false. It also needs interview mode or a kicked
            // account. For example, once currentTimeMillis passes guideExpiryTime, no observer is
            // added.
            if (System.currentTimeMillis() <= guideExpiryTime.toLong()
                && !MmkvStore.getBoolean(StringDecoder.decode("sho\$wed%_ga&me_'ran(k_g)uid*e"), false)
            ) {
                if (AppUtils.isInterviewMode() || AccountRepository.isKicked()) {
                    gameViewModel.gameRankGuide.observe(lifecycle, LiveRankGuideHandler(this))
                }
            }
        } else {
            AppLogger.d(
                StringDecoder.decode("msm\$-lo%g"),
                StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed:) is*Liv+eRo,om")
            )
            // Non-party rooms have no web game, so any previous one is cleared.
            gameController.clearGame()
        }
    }
}
