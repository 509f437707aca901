/*
 * Drives the minimized game badge in a live room, made of an icon, a status text and a close
 * button. On view ready it loads per-game minimize icons from a stored JSON list. Event bus
 * messages then drive it: code 4183 records the opened game, sets gameIdOverride and shows the
 * badge; code 4184 parses a progress JSON and either runs a countdown or shows a win, lose or
 * generic result. A GameFlags event that is open or not minimized hides the badge and clears
 * gameIdOverride. Clicking the badge or its close button posts a GameFlags event and logs an
 * analytics event.
 */
package app.liveroom.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.sender.logSystemEvent
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.device2.JsonUtils
import app.diagnostics.MmkvStore
import app.diagnostics.setVisible
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.imageload.ImageLoader
import app.live.model.GameFlags
import app.live.model2.GameResult
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.misc.makeGone
import app.misc.makeVisible
import org.greenrobot.eventbus.Subscribe
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.observeFlow
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GameResources
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class MinimizedGameController(
    rootView: View,
    lifecycleOwner: LifecycleOwner,
) : BaseLiveController(rootView, lifecycleOwner) {

    private lateinit var gameIcon: ImageView
    /**
     * Written by the 4183 and 4184 handlers with the playing, countdown and result texts.
     */
    lateinit var statusText: TextView
    private lateinit var minimizeLayout: ConstraintLayout

    /** [minimizeLayout] under the name the room's right-button panel checks its visibility by. */
    val rootLayout: ConstraintLayout
        get() = minimizeLayout
    /**
     * Per-game resources, filled in onViewReady and searched by gameId when a game opens.
     */
    private var gameResources: ArrayList<GameResources>? = null
    /**
     * The running countdown; it is cancelled before a new one starts, on close, and when a result
     * arrives, so at most one countdown writes the status text.
     */
    private var pendingJob: Job? = null
    /**
     * When true, the badge is shown on game open even if the view model reports a fallback game.
     */
    var wasLaunched: Boolean = false
    /**
     * The last game opened through code 4183; it supplies the game name to the click analytics,
     * which is empty while no game has opened.
     */
    private var gameInfo: GameInfo? = null

    override fun bindView(view: View) {
        gameIcon = view.findViewById(R.id.ivGameIcon)
        statusText = view.findViewById(R.id.tvGameStatus)
        minimizeLayout = view.findViewById(R.id.clGameMinimize)

        // Close posts GameFlags(false) and stops the countdown, then logs the close with the game
        // name, the anchor or user role, the room type and the theme.
        view.findViewById<ImageView>(R.id.ivGameMinimizeClose).setThrottledClickListener {
            EventBus.post(GameFlags(false))
            pendingJob?.cancel()
            EventLogger(AppUtils.decodeString("min\$imi%ze_&pag'e")).apply {
                putParam(AppUtils.decodeString("eve\$nt_%act&ion"), AppUtils.decodeString("clo\$se"))
                putParam(AppUtils.decodeString("gam\$e_n%ame"), gameInfo?.gameName ?: AppUtils.decodeString(""))
                val role = AppUtils.decodeString(if (AccountRepository.isAnchor()) "anc\$hor" else "use\$r")
                putParam(AppUtils.decodeString("rol\$e"), role)
                putParam(AppUtils.decodeString("roo\$m_t%ype"), viewModel.roomType.value.toString())
                putParam(
                    AppUtils.decodeString("roo\$m_t%hem&e"),
                    if (isLiveHost()) {
                        viewModel.roomInfo.value?.profileInfo?.themeId ?: AppUtils.decodeString("")
                    } else {
                        AppUtils.decodeString("")
                    },
                )
            }.logSystemEvent()
        }

        // Posting with isOpen true matches the hide condition in onGameStatusEvent, which also
        // clears gameIdOverride.
        minimizeLayout.setThrottledClickListener {
            EventBus.post(GameFlags(true, true))
            EventLogger(AppUtils.decodeString("min\$imi%ze_&pag'e")).apply {
                putParam(AppUtils.decodeString("eve\$nt_%act&ion"), AppUtils.decodeString("ope\$n"))
                putParam(AppUtils.decodeString("gam\$e_n%ame"), gameInfo?.gameName ?: AppUtils.decodeString(""))
                val role = AppUtils.decodeString(if (AccountRepository.isAnchor()) "anc\$hor" else "use\$r")
                putParam(AppUtils.decodeString("rol\$e"), role)
                putParam(AppUtils.decodeString("roo\$m_t%ype"), viewModel.roomType.value.toString())
                putParam(
                    AppUtils.decodeString("roo\$m_t%hem&e"),
                    if (isLiveHost()) {
                        viewModel.roomInfo.value?.profileInfo?.themeId ?: AppUtils.decodeString("")
                    } else {
                        AppUtils.decodeString("")
                    },
                )
            }.logSystemEvent()
        }
    }

    override fun onViewReady() {
        // An empty stored value or a parse failure both yield an empty list, so startup never
        // fails on bad stored JSON.
        val items = try {
            if (MmkvStore.getString(AppUtils.decodeString("gam\$e_m%ini&miz'e_r(eso)urc*e")).toString().isEmpty()) {
                emptyList<GameResources>()
            } else {
                JsonUtils.fromJsonArray(
                    GameResources::class.java,
                    MmkvStore.getString(AppUtils.decodeString("gam\$e_m%ini&miz'e_r(eso)urc*e")).toString(),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<GameResources>()
        }

        // The list is created only when it is missing or empty; a later call appends to the
        // existing entries, and since lookups use firstOrNull the earliest match for a gameId
        // wins.
        if (gameResources.isNullOrEmpty()) {
            gameResources = ArrayList()
        }

        gameResources?.addAll(items)
    }

    override fun observeRoomState() {
        super.observeRoomState()
        viewModel.connectionState.bs(owner) {
            // The badge may show when either hostBonus or inviteGift is null, so a state with both
            // set hides it; a null state leaves visibility unchanged.
            val visible = it?.let { state ->
                state.hostBonus == null || state.inviteGift == null
            } ?: return@bs

            setMinimizeVisible(visible)
        }
    }

    override fun onRelease() {
    }

    @SuppressLint("SetTextI18n")
    fun startGame(countdown: Int, status: String?) {
        pendingJob?.cancel()
        // The flow runs in the owner's lifecycleScope and so ends with that lifecycle; cancelling
        // first keeps two countdowns from overwriting each other.
        pendingJob = observeFlow(countdown, owner.lifecycleScope, SecondsTextUpdater(this, status))
    }

    fun setMinimizeVisible(canUpdate: Boolean) {
        // Both conditions are needed: for example, a permitting connection state still hides the
        // badge after onGameStatusEvent has cleared gameIdOverride.
        val shouldShow = canUpdate && !viewModel.gameIdOverride.value.isNullOrEmpty()
        minimizeLayout.setVisible(shouldShow)
    }

    override fun onRoomInfo(data: LiveRoomInfo) = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {
        val tag = AppUtils.decodeString("Roo\$mGa%meM&ini'miz(eCo)ntr*oll+er")
        AppLogger.d(
            tag,
            AppUtils.decodeString("isO\$pen%=") + event.isOpen +
                AppUtils.decodeString(",is\$Min%imi&ze=") + event.isMinimize,
        )
        // For example, isOpen false with isMinimize true keeps the badge, while the badge's own
        // click with both true hides it.
        if (event.isOpen || !event.isMinimize) {
            minimizeLayout.makeGone()
            viewModel.gameIdOverride.value = AppUtils.decodeString("")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        val data = event.value
        when (event.code) {
            // a game was opened in the room
            4183 -> {
                AppLogger.d(
                    AppUtils.decodeString("Roo\$mGa%meM&ini'miz(eCo)ntr*oll+er"),
                    AppUtils.decodeString("dat\$a=") + data,
                )
                // Anything other than a GameInfo is ignored.
                val gameInfo = data as? GameInfo ?: return
                this.gameInfo = gameInfo
                // Set before the visibility checks, so setMinimizeVisible can later show the badge
                // for this game.
                viewModel.gameIdOverride.value = gameInfo.gameId
                // For a fallback game the badge appears only after wasLaunched is set; otherwise
                // it appears at once.
                if (!viewModel.isFallbackGame() || wasLaunched) {
                    minimizeLayout.makeVisible()
                }
                // No matching resource leaves the icon image null.
                val icon = gameResources?.firstOrNull { it.gameId == gameInfo.gameId }
                statusText.text = ResourceUtils.getStringById(R.string.game_minimize_playing)

                ImageLoader.loadImage(
                    view = gameIcon,
                    image = icon?.gameMinimizeIcon,
                    activity = activity,
                )

                // Logs the opened game's name, the role, the room type and the host-only theme.
                EventLogger(AppUtils.decodeString("min\$imi%ze_&cli'ck")).apply {
                    putParam(AppUtils.decodeString("gam\$e_n%ame"), gameInfo.gameName ?: AppUtils.decodeString(""))
                    putParam(
                        AppUtils.decodeString("rol\$e"),
                        AppUtils.decodeString(if (AccountRepository.isAnchor()) "anc\$hor" else "use\$r"),
                    )
                    putParam(AppUtils.decodeString("roo\$m_t%ype"), viewModel.roomType.value.toString())
                    putParam(
                        AppUtils.decodeString("roo\$m_t%hem&e"),
                        if (isLiveHost()) {
                            viewModel.roomInfo.value?.profileInfo?.themeId ?: AppUtils.decodeString("")
                        } else {
                            AppUtils.decodeString("")
                        },
                    )
                }.logSystemEvent()
            }

            // game progress update as JSON
            4184 -> {
                val data = data as? String ?: return
                // A malformed or null parse result drops the update silently.
                val result = try {
                    JsonUtils.gson.fromJson(data, GameResult::class.java)
                } catch (e: Exception) {
                    null
                } ?: return

                when (result.status) {
                    // For either countdown status the text first shows the status and seconds, for
                    // example time 15 gives the status followed by 15s, and then the countdown
                    // takes over.
                    AppUtils.decodeString("pla\$yin%g"), AppUtils.decodeString("bet\$tin%g") -> {
                        statusText.text = "${result.status} ${result.time}s"
                        startGame(result.time, result.status)
                    }

                    AppUtils.decodeString("res\$ult") -> {
                        // The countdown is stopped first so it cannot overwrite the result text.
                        pendingJob?.cancel()
                        // Result 0 shows the lose text, 1 the won text, and any other value the
                        // generic result; statuses other than these three leave the text
                        // unchanged.
                        statusText.text = when (result.result) {
                            0 -> ResourceUtils.getStringById(R.string.game_minimize_lose)
                            1 -> ResourceUtils.getStringById(R.string.game_minimize_won)
                            else -> ResourceUtils.getStringById(R.string.game_minimize_result)
                        }
                    }
                }
            }
        }
    }
}
