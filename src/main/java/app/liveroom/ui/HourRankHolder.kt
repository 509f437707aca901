/*
 * Runs the hour-rank entry in a live room's bottom bar: room info decides whether the entry is
 * visible, and both a tap on it and a bus event with code 4202 open HourRankFragment2. Every time
 * room info carries an hour rank, and on every tap, an EventLogger is filled with the anchor id,
 * user role, room type and mode type and passed to EventReporter. rankView is lateinit, so
 * bindView must run before onRoomInfo or the bus handler touches it. Each path dereferences
 * viewModel with !!, so it must be set by then.
 */
package app.liveroom.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.account3.AccountRepository
import app.analytics.EventLogger
import analytics.params.EventParams
import org.greenrobot.eventbus.Subscribe as BusSubscribe
import app.enums.HourlyRankingCode
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.report.EventReporter
import app.text.StringDecoder
import app.misc.setVisible
import chat.room.ui.HourRankFragment2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import ui.util.bindClickAnimation

@app.eventbus.Subscribe
class HourRankHolder(
    bottomBar: View,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(bottomBar, lifecycleOwner) {

    lateinit var rankView: TextView

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // When the room info has no hour rank, nothing happens: visibility stays as it was and no
        // event is reported.
        roomInfo.getRoomHourRank()?.let { rank ->
            Log.i(StringDecoder.decode("Roo\$mHo%urR&ank'Con(tro)lle*r"),
                StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed:) sw*itc+h i,s ") + rank.isSwitchOn())
            rankView.setVisible(rank.isSwitchOn())

            val eventAction = StringDecoder.decode("sho\$w")
            // A missing owner session id or current user role becomes an empty string, but a null
            // roomType value is sent as the text "null" by toString().
            val anchorUid = viewModel!!.ownerSessionId.value ?: ""
            val user = AccountRepository.getCurrentUserInfo()
            val userRole = user?.role.orEmpty()
            val roomType = viewModel!!.roomType.value.toString()
            val modelType = viewModel!!.currentModeType().toString()

            val event = EventLogger(StringDecoder.decode("hou\$rly%_ra&nk_'ent(ran)ce"))
            EventParams.putPair("eve\$nt_%act&ion", event, eventAction, "ent\$er_%anc&hor'_ui(d", anchorUid)
            EventParams.putPair("rol\$e", event, userRole, "roo\$m_t%ype", roomType)
            event.putParam(StringDecoder.decode("mod\$e_t%ype"), modelType)
            EventReporter.report(event, false, 3)
        }
    }

    override fun bindView(bottomBar: View) {
        rankView = bottomBar.findViewById(R.id.rootHourRank)

        rankView.bindClickAnimation {
            val eventAction = StringDecoder.decode("cli\$ck")
            val anchorUid = viewModel!!.ownerSessionId.value ?: ""
            val user = AccountRepository.getCurrentUserInfo()
            val userRole = user?.role.orEmpty()
            val roomType = viewModel!!.roomType.value.toString()
            val modelType = viewModel!!.currentModeType().toString()

            val event = EventLogger(StringDecoder.decode("hou\$rly%_ra&nk_'ent(ran)ce"))
            EventParams.putPair("eve\$nt_%act&ion", event, eventAction, "ent\$er_%anc&hor'_ui(d", anchorUid)
            EventParams.putPair("rol\$e", event, userRole, "roo\$m_t%ype", roomType)
            event.putParam(StringDecoder.decode("mod\$e_t%ype"), modelType)
            EventReporter.report(event, false, 3)

            // The launcher needs a fragment manager, so this throws if activity is null. A missing
            // room type is sent as -1.
            HourRankFragment2.Launcher.show(
                fragmentManager = activity?.supportFragmentManager!!,
                liveId = viewModel!!.getRoomId(),
                isOwner = viewModel!!.isRankEnabled(),
                roomType = viewModel!!.roomType.value ?: -1,
                modeType = viewModel!!.currentModeType(),
                rankCode = if (viewModel!!.roomInfo.value?.isGameRankTop() == true)
                    HourlyRankingCode.HOURLY_RANKING_CODE_GAME_PROFIT.value else HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value,
                subTab = 0,
                sourceFrom = StringDecoder.decode("roo\$m")
                )
        }
    }

    /**
     * Delivered on the main thread, so the fragment can be shown straight from the handler.
     */
    @BusSubscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        // Only code 4202 opens the fragment. Unlike a tap, this path reports no event and passes a
        // different decoded sourceFrom value.
        if (event.code == 4202) {
            HourRankFragment2.Launcher.show(
                fragmentManager = activity?.supportFragmentManager!!,
                liveId = viewModel!!.getRoomId(),
                isOwner = viewModel!!.isRankEnabled(),
                roomType = viewModel!!.roomType.value ?: -1,
                modeType = viewModel!!.currentModeType(),
                rankCode = if (viewModel!!.roomInfo.value?.isGameRankTop() == true)
                    HourlyRankingCode.HOURLY_RANKING_CODE_GAME_PROFIT.value else HourlyRankingCode.HOURLY_RANKING_CODE_NONE.value,
                subTab = 0,
                sourceFrom = StringDecoder.decode("pub\$lic%_sc&ree'n")
            )
        }
    }

}
