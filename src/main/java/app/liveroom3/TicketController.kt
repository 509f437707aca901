/*
 * Shows, hides and tracks the paid-ticket panel of a live room for viewers. Each onRoomInfo picks
 * the path: ensureTicketEntity finds or creates the room's TicketEntity in the shared
 * activeTickets list and decides whether free time is left. With free time, the ticket is posted
 * on the event bus and the panel hidden; on a paid room without it, showTicket inflates the panel
 * and mutes the anchor. Ticket-switch notifications and bus code 4192 lead to the same panel, and
 * taps go through AnchorClickListener. The companion's activeTickets, refreshTimer and
 * currentLiveId are shared by every controller instance.
 */
package app.liveroom3

import analytics.params.TrackEvent
import analytics.sender.EventSender
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lO_2
import app.analytics4.RoomTracker
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import app.call2.CallController
import app.call6.LiveTicketSwitch as TicketSwitchState
import app.diagnostics.dpToPxFloat
import app.diagnostics.setVisible
import app.chatroom.CallUiHelper
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.imageload.ImageLoader
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.live.rtc.RtcManager
import app.misc.makeGone
import app.misc.makeVisible
import app.mapping.ConverterRegistry.liveTicketSwitchMapper as LiveNotifyDispatcher
import app.liveroom3.AutoTicketGrabber as TicketInitJob
import app.text.unscramble
import app.util3.AppLogger
import app.util3.LevelIconUtils
import app.util3.setThrottledClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import app.liveroom.LiveRoomViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.getLifecycleScope

@Subscribe
class TicketController(
    view: View,
    lifecycleOwner: lO_2
) :
    BaseLiveController(view, lifecycleOwner) {

    /**
     * The room's view model (the base's viewModel, set while the base was constructed), a field as
     * the Java ticket steps (purchase, success, failure) read it.
     */
    @JvmField val roomViewModel: LiveRoomViewModel = viewModel

    /**
     * Purchase job started by AnchorClickListener; the next tap and onRelease cancel it.
     */
    var pendingJob: Job? = null
    /**
     * Job running TicketInitJob from a ticket-switch notification; onRoomInfo and onRelease cancel
     * and clear it, so a grab started for an earlier room stops.
     */
    var ticketJob: Job? = null

    /**
     * Kept as a Lazy so onRelease can check isInitialized and avoid building a loading dialog just
     * to cancel it.
     */
    private val dialogLazy = lazy { CallUiHelper.showLoadingDialog(activity) }
    val dialog: Dialog by dialogLazy
    /**
     * True until the first ensureTicketEntity call that finds free time; that call clears the
     * destroy flag on every shared ticket, once per controller.
     */
    var firstLoad = true
    /**
     * Resolves the CallController implementation on first use and throws IllegalStateException
     * when the lookup yields null.
     */
    val serviceLazy = lazy {
        (AppJoint.b5.b5(CallController::class.java)
            ?: throw IllegalStateException(
                "Nee\$d i%mpl& ".unscramble() + CallController::class.java + " in\$ter%fac&e".unscramble()
            )) as CallController
    }
    /**
     * Views of the inflated ticket panel; all stay null until showTicket finds and inflates the
     * ViewStub, so every use goes through a null check.
     */
    var ticketBgImage: ImageView? = null
    var ticketView: View? = null
    var ticketBody: View? = null
    var priceText: TextView? = null
    var avatarImage: ImageView? = null
    var nameText: TextView? = null
    var ageText: TextView? = null
    var addressText: TextView? = null
    var levelImage: ImageView? = null

    /**
     * Cancels both jobs and the dialog if it exists, then flags the current room's shared ticket
     * for destruction, since that entity lives on in the companion list after this controller.
     */
    override fun onRelease() {
        pendingJob?.cancel()
        ticketJob?.cancel()
        ticketJob = null
        if (dialogLazy.isInitialized()) dialog.cancel()
        activeTickets.firstOrNull { it.liveId == currentLiveId }?.destroy = true
    }

    /**
     * Maps roomInfo.modeType to the mode label sent with tracking events: 2 and 3 have their own
     * labels, and any other value, or no room info yet, gets the default label.
     */
    fun getLiveMode(): String =
        when (viewModel.roomInfo.value?.modeType) {
            2 -> "sin\$g".unscramble()
            3 -> "dan\$ce".unscramble()
            else -> "all".unscramble()
        }

    /** [getLiveMode] read as a property, as the auto ticket grabber reads it (own JVM name beside getLiveMode). */
    val liveMode: String
        @JvmName("readLiveMode") get() = getLiveMode()

    override fun bindView(view: View) {
        // Only notifications whose switch equals LIVE_TICKET_SWITCH_ON act; all others are
        // ignored.
        LiveNotifyDispatcher.observe(lifecycleOwner.getLifecycleScope()) { notify, _ ->
            if (notify.ticket_switch == TicketSwitchState.LIVE_TICKET_SWITCH_ON) {
                // Room owners only get a log line; no grab job starts for them.
                if (viewModel.isRoomOwner()) {
                    AppLogger.info(
                        "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                        "is \$roo%m o&wne'r".unscramble()
                    )
                } else {
                    // Cancelling before relaunching keeps one TicketInitJob per controller when
                    // notifications repeat.
                    ticketJob?.cancel()
                    ticketJob = lifecycleOwner.getLifecycleScope().launch(Dispatchers.Main) {
                        TicketInitJob(this@TicketController, notify).run()
                    }
                }
            }
        }
    }

    // 处理事件
    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Only code 4192 with a TicketEntity payload is handled; other codes and payload types are
        // dropped.
        when (event.code) {
            4192 -> {
                (event.data as? TicketEntity)?.let {
                    if (it.liveId != viewModel.roomInfo.value?.liveId) {
                        // Returns from onLiveRoomEvent itself, so a ticket for another room is
                        // neither shown nor logged.
                        return
                    }
                    showTicket(it)
                    AppLogger.info(
                        "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                        "run\$ ou%t o&f f'ree( ti)me ".unscramble() + it
                    )
                }
            }
        }
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // Each room info starts clean: the old grab job stops, currentLiveId and the view model's
        // ticket are replaced, and the tracker debug flag is cleared before the branches below may
        // set it.
        ticketJob?.cancel()
        ticketJob = null
        currentLiveId = roomInfo.liveId ?: "".unscramble()
        viewModel.ticket = null
        RoomTracker.debugMode = false
        if (roomInfo.isRoomTypeNormal()) {
            // An entity left from an earlier visit to this live id is reused, so its counters
            // carry into ensureTicketEntity.
            val ticketEntity = activeTickets.firstOrNull { it.liveId == roomInfo.liveId }
            if (roomInfo.ticketInfo != null) {
                val ticketInfo = roomInfo.ticketInfo!!
                // Example: freeSec 30 becomes a 30000 ms allowance inside ensureTicketEntity,
                // which also sets haveFree.
                val ticket = ensureTicketEntity(roomInfo.liveId ?: "".unscramble(), ticketInfo.freeSec, ticketEntity)
                ticket.ticketCoin = ticketInfo.ticketCoins
                ticket.isAuto = ticketInfo.isAuto
                // Paid room with no free time left: show the panel and return, skipping the
                // hideTicket call at the end.
                if (ticketInfo.isPaid && !ticket.haveFree) {
                    AppLogger.info(
                        "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                        "sho\$w t%ick&et".unscramble()
                    )
                    showTicket(ticket)
                    return
                }
                // Free time left: the ticket is stored on the view model, posted as code 4194 for
                // other listeners and tracked, then the panel is hidden.
                if (ticket.haveFree) {
                    viewModel.ticket = ticket
                    EventBus.postMessage(CodedStatus(4194, ticket))
                    val event = TrackEvent("pai\$d_l%ive&_pa'ge".unscramble())
                    event.put("eve\$nt_%act&ion".unscramble(), "tic\$ket%_sh&ow".unscramble())
                    event.put("liv\$e_i%d".unscramble(), roomInfo.liveId ?: "".unscramble())
                    event.put("mod\$e_t%ype".unscramble(), getLiveMode())
                    event.put("anc\$hor%_id".unscramble(), viewModel.ownerSessionId.value ?: "".unscramble())
                    event.put(
                        "sho\$w_r%eas&on".unscramble(),
                        if (ticketInfo.isAuto) "aut\$o".unscramble() else "anc\$hor".unscramble()
                    )
                    EventSender.send(event, false, 3)
                } else {
                    // Reached only when the room is not paid and no free time remains.
                    RoomTracker.debugMode = true
                }
                hideTicket("hav\$e f%ree& ti'me".unscramble())
            } else {
                if (ticketEntity != null) {
                    // The room has no ticket info now: the stored entity is marked invalid, so a
                    // later ensureTicketEntity resets it, and TicketTimeoutJob runs on it.
                    ticketEntity.isInvalid = true
                    lifecycleOwner.getLifecycleScope().launch(
                        Dispatchers.Main,
                        block = TicketTimeoutJob(ticketEntity, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                hideTicket("no \$tic%ket& li've".unscramble())
            }
        } else {
            hideTicket("".unscramble())
        }
    }

    fun showTicket(ticket: TicketEntity) {
        // Inflates the panel once; later calls reuse the cached views.
        if (ticketView == null) {
            val viewStub = view.findViewById<ViewStub>(R.id.vsRoomUserTicket)
            if (viewStub != null) {
                val inflated = viewStub.inflate()
                ticketView = inflated
                ticketBgImage = inflated.findViewById(R.id.ivTicketBg)
                ticketBody = inflated.findViewById(R.id.viewTicket)
                priceText = inflated.findViewById(R.id.tvPrice)
                avatarImage = inflated.findViewById(R.id.ivAvatar)
                nameText = inflated.findViewById(R.id.tvName)
                ageText = inflated.findViewById(R.id.tvAge)
                addressText = inflated.findViewById(R.id.tvAddress)
                levelImage = inflated.findViewById(R.id.ivLevel)

                // An empty listener makes the background clickable, so taps on it are consumed
                // rather than reaching views beneath.
                ticketBgImage?.setOnClickListener { }
                // The listener captures the ticket passed on this first inflation; later
                // showTicket calls keep that same listener.
                ticketBody?.setThrottledClickListener(AnchorClickListener(this, ticket))
            }
        }

        // Skipped when the ViewStub was not found, so nothing is muted, shown or tracked then.
        ticketView?.run {
            // Mutes anchor audio and video while the panel covers the room; muteAnchorStreams acts
            // only when the id matches the room info's liveId.
            muteAnchorStreams(viewModel.getCurrentLiveId(), true)
            ticketBgImage?.let {
                ImageLoader.loadCircleAvatar(activity, it, null, R.mipmap.bg_cover_list_default)
            }

            priceText?.let {
                val ticketInfo = viewModel.roomInfo.value?.ticketInfo
                // The room info's coin price wins; the ticket's own ticketCoin is used when room
                // info or its ticketInfo is null.
                it.text = "${ticketInfo?.ticketCoins ?: ticket.ticketCoin}${"/ti\$me".unscramble()}"
            }

            viewModel.roomInfo.value?.apply {
                anchorInfo?.run {
                    avatarImage?.let {
                        ImageLoader.loadAvatar(
                            activity,
                            it,
                            avatarUrl ?: "".unscramble(),
                            2.dpToPxFloat(),
                            R.mipmap.avatar_default_round
                        )
                    }
                    nameText?.text = nickname
                    // An age of 0 or below shows a fixed fallback text instead.
                    ageText?.text = age.takeIf { it > 0 }?.toString() ?: "18".unscramble()
                    addressText?.run { setVisible(!country.isNullOrEmpty()); text = country ?: "".unscramble() }
                    ageText?.run {
                        // Visible when an age or a gender is known; the else branch clears the
                        // background and icon for the no-gender case.
                        setVisible(age > 0 || isMale || isFemale)
                        when {
                            isMale -> {
                                // If the drawable cannot be loaded, the let body is skipped and
                                // the background stays as it was.
                                AppCompatResources.getDrawable(this@TicketController.context, R.mipmap.ic_pink_male_viewer)?.let {
                                    setBackgroundResource(R.drawable.bg_age_male)
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                                }
                            }

                            isFemale -> {
                                AppCompatResources.getDrawable(this@TicketController.context, R.mipmap.ic_pink_female_viewer)?.let {
                                    setBackgroundResource(R.drawable.bg_age_female)
                                    setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
                                }
                            }

                            else -> {
                                setBackgroundResource(0)
                                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                            }
                        }
                    }
                    // Negative levels hide the icon, but the loader below is still called with the
                    // value.
                    levelImage?.let { it.setVisible(anchorLevel >= 0) }
                    levelImage?.let { LevelIconUtils.loadLevelIcon(anchorLevel, it, true) }
                }
            }
            makeVisible()
            // Set true while the panel is up; hideTicket sets it back to false.
            viewModel.isPlaying = true
            val event = TrackEvent("pai\$d_l%ive&_pa'ge".unscramble())
            event.put("eve\$nt_%act&ion".unscramble(), "sho\$w".unscramble())
            event.put("liv\$e_i%d".unscramble(), currentLiveId)
            event.put("mod\$e_t%ype".unscramble(), getLiveMode())
            event.put("anc\$hor%_id".unscramble(), viewModel.ownerSessionId.value ?: "".unscramble())
            event.put(
                "sho\$w_r%eas&on".unscramble(),
                if (ticket.isAuto) "aut\$o".unscramble() else "anc\$hor".unscramble()
            )
            EventSender.send(event, false, 3)
        }
    }

    /**
     * Hides the panel and clears isPlaying; it does not touch the anchor streams muted by
     * showTicket.
     */
    fun hideTicket(reason: String) {
        // An empty reason skips only the log line; the panel is still hidden.
        if (reason.isNotEmpty()) {
            AppLogger.info(
                "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                "hid\$e t%ick&et 'rea(son):".unscramble() + reason
            )
        }
        // Resource 0 clears the background image before the panel is hidden.
        ticketBgImage?.setImageResource(0)
        ticketView?.run { makeGone() }
        viewModel.isPlaying = false
    }

    fun muteAnchorStreams(liveId: String, mute: Boolean) {
        val roomInfo = viewModel.roomInfo.value
        if (roomInfo != null) {
            // A mismatched id logs an error and leaves the streams alone; with no room info the
            // call does nothing.
            if (liveId != roomInfo.liveId) {
                AppLogger.e(
                    "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                    "un \$com%mon& li'veI(d".unscramble()
                )
                return
            }
            RtcManager.apply {
                // A missing anchor falls back to uid 0 for both streams.
                muteRemoteAudioStream(roomInfo.anchorInfo?.anchorUidInt ?: 0, mute)
                muteRemoteVideoStream(roomInfo.anchorInfo?.anchorUidInt ?: 0, mute)
            }
            AppLogger.info(
                "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                "tic\$ket% mu&ted':".unscramble() + mute + ",li\$veI%d:".unscramble() + liveId
            )
        }
    }

    fun ensureTicketEntity(liveId: String, freeSec: Int, existingTicket: TicketEntity?): TicketEntity {
        // Despite the name this is milliseconds: freeSec 30 gives 30000, and a freeSec above about
        // 2.1 million overflows Int.
        val callSeconds = freeSec * 1000
        var isNewTicket = false

        var ticket: TicketEntity = if (existingTicket == null) {
            isNewTicket = true
            val newTicket = TicketEntity(liveId, callSeconds)
            AppLogger.info(
                "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                "cre\$ate% en&tit'y l(ive)Id:".unscramble() + liveId
            )
            newTicket
        } else {
            existingTicket
        }

        AppLogger.info(
            "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
            "rem\$ain%ing& fr'ee (wSe)c:".unscramble() + ticket.wSec + ",se\$c:".unscramble() + callSeconds
        )

        // An entity marked invalid by onRoomInfo is reset before its remaining time is checked.
        if (ticket.isInvalid) {
            ticket.reset()
        }
        // Decides whether free time is left; the result becomes haveFree below.
        val checkRemainingTime = ticket.remainingTime(callSeconds)
        if (checkRemainingTime) {
            // 标记开始
            ticket.sFlag = true
            // Backdates the start by the wSec already used, so elapsed time continues from there:
            // a wSec of 5000 puts lastStartTs five seconds before now.
            ticket.lastStartTs = System.currentTimeMillis() - ticket.wSec

            if (firstLoad) {
                firstLoad = false
                activeTickets.forEach { it.destroy = false }
            }

            // New entities are added to activeTickets in a coroutine posted to Main, so they
            // appear there only after this method returns.
            if (isNewTicket) {
                lifecycleOwner.getLifecycleScope().launch(Dispatchers.Main) {
                    activeTickets += ticket
                    (refreshTimer ?: run {
                        Timer().also {
                            refreshTimer = it
                            // One shared timer runs TicketCheckTask every 2000 ms after a 2000 ms
                            // delay; the null check keeps a second timer from starting.
                            it.schedule(TicketCheckTask(), 2000, 2000)
                        }
                    })
                }
            } else {
                refreshTimer ?: run {
                    Timer().also {
                        refreshTimer = it
                        it.schedule(TicketCheckTask(), 2000, 2000)
                    }
                }
            }
            AppLogger.info(
                "xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r".unscramble(),
                "has\$ fr%ee &wSe'c:".unscramble() + ticket.wSec + ",fS\$ec:".unscramble() + ticket.fSec
            )
        }
        // Written on every path, so a reused ticket with no time left gets haveFree false.
        ticket.haveFree = checkRemainingTime
        return ticket
    }

    companion object {
        /**
         * Shared by every controller; as a CopyOnWriteArrayList, readers iterate a snapshot while
         * Main adds entries.
         */
        val activeTickets = CopyOnWriteArrayList<TicketEntity>()

        /**
         * Single timer shared across controllers, created on demand by ensureTicketEntity.
         */
        var refreshTimer: Timer? = null
        /**
         * Set by each onRoomInfo and read by tracking events, onRelease and AnchorClickListener; a
         * JVM field, so Java code reads it directly.
         */
        @JvmField var currentLiveId = "".unscramble()
    }
}
