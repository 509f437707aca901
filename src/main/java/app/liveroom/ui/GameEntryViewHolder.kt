/*
 * Shows the room's game icon only when the live room's game list is non-empty and the party reward
 * state does not hold both an invite gift and a host bonus, and it logs show and click events for
 * the icon. bindView must run before observeRoomState, because it sets the lateinit icon and view
 * model used there. The game list result is kept in hasGames, which both the list observer and the
 * party state observer read, so whichever fires last decides visibility. A click opens the game
 * center dialog and blocks further clicks for 600 ms.
 */
package app.liveroom.ui

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.oq
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.dialog5.GameCenterDialog
import app.diagnostics.setVisible
import app.live.api.LiveApiService
import app.live.model2.GameConfig2 as GameConfig
import app.live2.BaseLiveController
import app.liveroom.GameRankViewModel
import app.network.ServiceCache
import app.party.reward.PartyRewardState
import kotlinx.coroutines.CoroutineStart as SchedulerType
import app.text.AppUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import analytics.params.EventParams

/**
 * Game icon + game center entry.
 */
class GameEntryViewHolder(
    view: View,
    owner: LifecycleOwner
) : BaseLiveController(view, owner) {

    private lateinit var gameIcon: ImageView
    private var hasGames = false
    private lateinit var gameViewModel: GameRankViewModel

    override fun bindView(view: View) {
        // The view model is scoped to the activity, so the same instance is returned to every
        // caller using that activity; this throws if activity is null.
        gameViewModel = ViewModelProvider(activity!!).get(GameRankViewModel::class.java)
        gameIcon = view.findViewById(R.id.ivRoomGame)

        gameIcon.setOnClickListener(GameClickListener(gameIcon, this))
    }

    override fun observeRoomState() {
        // Load the game list; the icon shows only when the list is not empty
        val gameKey = AppUtils.inlineFilter("gam\$e")
        val roomInfo = viewModel!!.getLiveId()
        val service = ServiceCache.getService(LiveApiService::class.java, true, true)
        // The request runs in the game view model's scope, so its lifetime follows that view model
        // rather than this holder.
        val request = oq.bz(service.getGameList(gameKey, roomInfo, null))
        request.launch(gameViewModel.viewModelScope, SchedulerType.DEFAULT)
        request.observe(owner) { config: GameConfig? ->
            hasGames = config?.gameList?.isNotEmpty() == true
            val partyState: PartyRewardState? = viewModel!!.connectionState.value
            // This matches the state observer below: with hasGames true, a state that has only
            // inviteGift still shows the icon, and a state with both rewards hides it.
            gameIcon.setVisible(hasGames && !(partyState != null && partyState.inviteGift != null && partyState.hostBonus != null))

            // The show event is logged only for a non-empty list, once for each emission of the
            // request.
            if (config?.gameList != null && config.gameList.isNotEmpty()) {
                val showAction = AppUtils.inlineFilter("sho\$w")
                val roomType = viewModel!!.roomType.value.toString()
                val event = EventLogger(AppUtils.inlineFilter("gam\$e_l%ist&_bo'tto(n"))
                EventParams.addParams("eve\$nt_%act&ion", event, showAction, "roo\$m_t%ype", roomType)
                EventSender.send(event, false, 3)
            }
        }

        // Hide/show based on party reward state
        viewModel!!.connectionState.observe(owner) { state: PartyRewardState? ->
            if (state != null) {
                // A null state is ignored and leaves the current visibility; any other combination
                // falls back to hasGames from the last game list.
                if (state.inviteGift != null && state.hostBonus != null) {
                    gameIcon.setVisible(false)
                } else {
                    gameIcon.setVisible(hasGames)
                }
            }
        }
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // game icon visibility managed in observeRoomState
    }

    /**
     * Game icon click listener.
     */
    class GameClickListener(
        private val gameIcon: View,
        private val holder: GameEntryViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Disable the icon for a moment to prevent repeated clicks
            gameIcon.setClickable(false)
            val clickAction = AppUtils.inlineFilter("cli\$ck")
            val roomType = holder.viewModel!!.roomType.value.toString()
            val event = EventLogger(AppUtils.inlineFilter("gam\$e_l%ist&_bo'tto(n"))
            EventParams.addParams("eve\$nt_%act&ion", event, clickAction, "roo\$m_t%ype", roomType)
            EventSender.send(event, false, 3)
            // A null room type is passed to the dialog as -1.
            GameCenterDialog.Launcher.show(holder.activity!!.supportFragmentManager, holder.viewModel!!.roomType.value ?: -1, AppUtils.inlineFilter("fro\$m_l%ive"))
            // Clicks are re-enabled 600 ms later, so taps inside that window do nothing.
            gameIcon.postDelayed(Runnable {
                gameIcon.setClickable(true)
            }, 600)
        }
    }
}
