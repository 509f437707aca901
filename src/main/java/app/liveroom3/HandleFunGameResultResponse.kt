/*
 * Drives the super-win entry widget in a live room: it binds its views, keeps a shared Countdown
 * view model's current round up to date and redraws the widget whenever that round changes. Rounds
 * arrive from three sources: the connection-state observer (RoomStateHandler), event-bus signals,
 * and fetches through RoomServiceHolder that run in superWinJob. Each fetch first waits until
 * gameStateHolder.superWinFlow is true. The observer in observeRoomState switches the widget
 * between progress, countdown and prize views by round status. showSuperWin either opens a claim
 * dialog or launches the main super-win screen. superWinViewModel is assigned in onViewReady and
 * must be set before any observer or handler reads it.
 */
package app.liveroom3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.params.TrackEvent
import analytics.sender.EventSender
import app.diagnostics.isActivityDestroyed
import pip.isInPipMode
import app.diagnostics.setVisible
import app.live.model.GameFlags
import app.live.model2.LiveStatusInfo
import app.live.model2.SuperWinPoolSignal
import app.live2.BaseLiveController
import app.live4.LiveSidebarUseType
import app.liveroom.Countdown
import app.liveroom.GameRankViewModel
import app.misc.makeGone
import app.misc.makeVisible
import app.notify4.RoomUserCmd
import app.paging2.Failure
import app.paging2.Result2
import app.paging2.Success
import app.party.reward.PartyRewardState
import app.rpc.RoomServiceHolder
import app.text.StringDecoder
import app.util4.Formats
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.wire.publish.NetException
import app.util3.AppLogger as Logger
import app.common.setThrottledClickListener
import app.util3.ToastUtils.showLongResource
import org.greenrobot.eventbus.Subscribe as EventHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.eventbus.RegisterEventBus as AutoRegister
import roomdialog.SuperWinClaimDialog
import roomdialog.SuperWinFragment

@AutoRegister
class HandleFunGameResultResponse(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    /**
     * At most one fetch runs at a time: each handler cancels the previous job before it stores a
     * new one, so a late reply from an older request cannot overwrite a newer round.
     */
    var superWinJob: Job? = null

    var comingSoonText: TextView? = null
    var countdownText: TextView? = null

    var prizeText: TextView? = null

    var gemText: TextView? = null
    var progressBar: ProgressBar? = null

    var superWinLayout: ConstraintLayout? = null

    /**
     * lateinit, so any read before onViewReady assigns it throws
     * UninitializedPropertyAccessException. That includes bindView's click listener, the observers
     * and the event handlers.
     */
    lateinit var superWinViewModel: Countdown

    /**
     * When true, visibility updates go ahead even while the session is active (see
     * onGameStatusEvent and RoomStateHandler).
     */
    var forceShow: Boolean = false

    override fun bindView(view: View) {
        progressBar = view.findViewById(R.id.progressBarSuperWin)
        gemText = view.findViewById(R.id.gemSuperWin)
        comingSoonText = view.findViewById(R.id.comingSoonText)
        countdownText = view.findViewById(R.id.countdownText)
        prizeText = view.findViewById(R.id.prizeDrawingText)
        superWinLayout = view.findViewById(R.id.superWinLayout)

        // A throttled click opens the matching super-win UI first, then sends one tracking event
        // built from the room, role, round label and game id.
        superWinLayout.setThrottledClickListener {
            showSuperWin(this)

            val action = StringDecoder.decode("cli\$ck")
            val role = Formats.getRoleKey()
            val roomRole = viewModel.getRoomId()
            val period = superWinViewModel.currentRound.value?.statusLabel() ?: StringDecoder.decode("")
            val gameId = viewModel.roomInfo.value?.getGameInfo()?.gameId ?: StringDecoder.decode("")
            // A blank game id is replaced by a fixed theme value, so the event never carries an
            // empty theme.
            val roomTheme = if (gameId.isBlank()) StringDecoder.decode("cha\$t") else gameId

            val event = TrackEvent(StringDecoder.decode("sup\$er_%win&_en'tra(nce"))
            event.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
            event.put(StringDecoder.decode("rol\$e"), role)
            event.put(StringDecoder.decode("roo\$m_r%ole"), roomRole)
            event.put(StringDecoder.decode("per\$iod"), period)
            event.put(StringDecoder.decode("roo\$m_t%hem&e"), roomTheme)
            EventSender.send(event)
        }

        // The automatic open only happens when the room params ask for it and the game state also
        // reports super-win as enabled.
        val showSuperWin = roomParams?.isShowSuperWinAtStart() == true
        Logger.d(
            StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
            StringDecoder.decode("sho\$wSu%per&Win'Dia(log)AtS*tar+t ") + showSuperWin
        )

        if (showSuperWin) {
            owner.lifecycleScope.launch {

                // first() suspends until pairFlow emits, then reads only that first value, so a
                // later change to isSuperWin does not trigger the automatic open.
                val enableSuperWin = viewModel.gameStateHolder.pairFlow.map { it.second }.first().isSuperWin
                Logger.d(
                    StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                    StringDecoder.decode("ena\$ble%Sup&erW'in ") + enableSuperWin
                )

                if (enableSuperWin) {
                    showSuperWin(this@HandleFunGameResultResponse)
                }

            }

        }

    }


    override fun onViewReady() {

        val activity = activity

        // Both view models come from an activity-scoped provider, so this Countdown instance is
        // shared with other users in the same activity and outlives this controller.
        superWinViewModel = ViewModelProvider(
            activity
        )[Countdown::class]

        val gameRank: GameRankViewModel = ViewModelProvider(
            activity
        )[GameRankViewModel::class]

        superWinViewModel.let {

            val liveId = roomParams?.getLiveId() ?: StringDecoder.decode("")
        }
    }


    @SuppressLint("SetTextI18n")
    override fun observeRoomState() {
        super.observeRoomState()

        // The connection state is handled by RoomStateHandler, which sets the running flag and
        // visibility and may publish a new current round.
        viewModel.connectionState.observe(owner, Observer(RoomStateHandler(this)))

        superWinViewModel.apply {

            // Each emitted round redraws the widget according to its status. Statuses other than
            // 1, 2 and 3 leave the views as they are.
            currentRound.observeSafely(owner) { item ->

                when (item.status) {

                    1 -> {

                        progressBar.makeVisible()
                        gemText.makeVisible()
                        comingSoonText.makeGone()
                        countdownText.makeGone()
                        prizeText.makeGone()

                        // In the status-1 view, the gem label shows the pool in short form and the
                        // bar shows the share of the target already spent.
                        gemText?.text = Formats.formatCountShort(item.coinsPool)

                        val target = item.targetCoinsCost
                        // Integer percent with a guard against dividing by zero. For example,
                        // coinsCost 250 with target 1000 gives 25, and target 0 gives 0. The
                        // result is not capped, so a cost above the target gives more than 100.
                        val progress: Long = if (target > 0) (item.coinsCost * 100) / target else 0L
                        progressBar?.progress = progress.toInt()

                        Logger.d(
                            StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                            StringDecoder.decode("rou\$ndB%egi&n p'rog(res)s=") + progress +
                                StringDecoder.decode(" co\$ins%Cos&t=") + item.coinsCost +
                                StringDecoder.decode(" ta\$rge%tCo&ins'Cos(t=") + target
                        )
                    }

                    2 -> {

                        progressBar.makeGone()
                        gemText.makeGone()
                        prizeText.makeGone()

                        // The status-2 view shows only the "coming soon" label and the countdown.
                        comingSoonText.makeVisible()
                        countdownText.makeVisible()

                        val vm = superWinViewModel
                        val max = item.countDown
                        Logger.d(
                            StringDecoder.decode("Roo\$mSu%per&Win'Vie(wMo)del"),
                            StringDecoder.decode("sta\$rtC%oun&tDo'wn (sta)rt=") + 0 +
                                StringDecoder.decode(" ma\$x=") + max
                        )

                        // 仅在没有正在运行的倒计时时重新开始
                        val running = vm.timer
                        // A new countdown starts only when no timer exists or the last one has
                        // ended. Pool signals reassign the same round, which re-emits status 2,
                        // and this check keeps that from resetting a running countdown.
                        if (running == null || !running.isActive) {
                            vm.remaining = max
                            vm.tickFlow.value = max
                            // A countdown of zero or less ends at once without launching a timer.
                            if (max <= 0) {
                                vm.countdownFinished.value = true
                            } else {
                                // The timer runs in the view model's scope, so it keeps going
                                // after this controller is gone until onRelease cancels it. With
                                // max 5, tickFlow gets 5, then 4 down to 0 a second apart, and
                                // countdownFinished is set about five seconds after the start.
                                vm.timer = vm.viewModelScope.launch {
                                    while (vm.remaining > 0) {
                                        delay(1000L)
                                        vm.remaining--
                                        vm.tickFlow.value = vm.remaining
                                    }
                                    vm.countdownFinished.value = true
                                }
                            }
                        }
                    }

                    3 -> {
                        prizeText.makeVisible()

                        progressBar.makeGone()
                        gemText.makeGone()

                        comingSoonText.makeGone()
                        countdownText.makeGone()

                    }
                }
            }


            tickFlow.observeSafely(owner) {
                // Each tick is shown as whole seconds with an "S" suffix, for example 7 shows
                // "7S".
                val count = it.toInt()
                "$count".also { countdownText?.text = it + "S" }
            }

        }

    }

    /**
     * Cancels a countdown that is still running and clears the reference, so the next status-2
     * round starts a fresh timer.
     */
    override fun onRelease() {

        superWinViewModel.let { vm ->

            vm.timer?.let {
                // A timer that was already cancelled or has completed is left in place. Its
                // isActive is false, so the check in the status-2 branch still allows a restart.
                if (it.isCancelled) {
                    return@let
                }

                if (it.isCompleted) {
                    return@let
                }

                it.cancel()
                vm.timer = null
                Logger.d(
                    StringDecoder.decode("Roo\$mSu%per&Win'Vie(wMo)del"),
                    StringDecoder.decode("can\$cel%Cou&ntD'own(Job")
                )
            }

        }

    }


    /**
     * The layout is shown only when all three hold: show is true, the view model says a round is
     * running, and superWinFlow currently holds true. For example, show=true with running=false
     * hides it.
     */
    fun updateVisibility(show: Boolean) {

        this.superWinLayout?.let {

            val visibled = if (show && superWinViewModel.running) {
                if (viewModel.gameStateHolder.superWinFlow.value) {
                    true
                } else {
                    false
                }

            } else {
                false
            }

            it.setVisible(visibled)
        }

    }


    /**
     * New room info hides the widget and drops any pending fetch, so a reply meant for the earlier
     * room cannot update it.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        superWinLayout.makeGone()
        superWinJob?.cancel()
    }


    /**
     * When the game panel is hidden and the view model's finished flag is set, the flag is cleared
     * and a join fetch starts. Clearing it first means repeated hide events trigger only one join.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {

        val visible = event.visible
        if (!visible) {
            superWinViewModel.let {
                val finished = it.finished
                if (finished) {
                    it.finished = false
                    val liveId = viewModel.getLiveId()
                    superWinJob?.cancel()
                    superWinJob = owner.lifecycleScope.launch {
                        joinRound(liveId)
                    }
                }
            }
        }

        // Visibility follows the panel inversely, but only when the session is inactive or
        // forceShow is set. Otherwise the current visibility is kept.
        if (!viewModel.isSessionActive() || forceShow) {
            updateVisibility(!visible)
        }
    }

    /**
     * 加入超赢局数量信息变化
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onSuperWinJoinedCmd(cmd: RoomUserCmd) {
        Logger.d(
            StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
            StringDecoder.decode("Sup\$erW%inJ&oin'edC(md:") + cmd
        )
        // Commands for another live room are ignored.
        if (cmd.liveId != viewModel.getLiveId()) {
            return
        }
        val liveId = viewModel.getLiveId()
        superWinJob?.cancel()
        superWinJob = owner.lifecycleScope.launch {
            requestSuperWin(liveId)
        }
    }


    /**
     * 超赢波池信息变化
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onSuperWinPoolSignal(signal: SuperWinPoolSignal) {
        Logger.d(
            StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
            StringDecoder.decode("onS\$upe%rWi&nPo'olS(ign)al:") + signal
        )
        if (signal.liveId != viewModel.getLiveId()) {
            return
        }

        superWinViewModel.let {

            // Pool signals only update an existing round. They never create one.
            if (it.currentRound.value != null) {

                val round = it.currentRound.value

                // A pool smaller than the one already shown is taken as stale and dropped. For
                // example, a signal with 800 while 1000 is shown is logged and ignored.
                if (signal.coinsPool < (round?.coinsPool ?: 0L)) {
                    Logger.w(
                        StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                        StringDecoder.decode("onS\$upe%rWi&nPo'olS(ign)al *is +sma,ll ") + signal.coinsPool +
                            StringDecoder.decode(" < ") + round?.coinsPool
                    )
                    return
                }

                Logger.d(
                    StringDecoder.decode("Roo\$mSu%per&Win'Vie(wMo)del"),
                    StringDecoder.decode("upd\$ate%Sup&erW'inR(oun)d ") + signal
                )

                // The round object is changed in place and then assigned back, so currentRound
                // emits again and the observer redraws with the new numbers.
                val latest = it.currentRound.value
                if (latest != null) {
                    latest.coinsPool = signal.coinsPool.toLong()
                    latest.coinsCost = signal.coinsCost.toLong()
                    latest.coinsJoin = signal.coinsJoin.toLong()
                    // A null user list from the signal becomes an empty list, so the round never
                    // holds null here.
                    latest.joinUserList = signal.joinUserList ?: ArrayList()

                    it.currentRound.value = latest
                }

            }

        }

    }

    /**
     * 超赢局数量信息变化
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onSuperWinRoundSignal(event: LiveStatusInfo) {
        Logger.d(
            StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
            StringDecoder.decode("onS\$upe%rWi&nRo'und(Sig)nal*:") + event
        )
        if (event.liveId != viewModel.getLiveId()) {
            return
        }
        superWinViewModel.let {

            // A refetch is only started when a round is already known.
            if (it.currentRound.value != null) {
                val liveId = viewModel.getLiveId()
                superWinJob?.cancel()
                superWinJob = owner.lifecycleScope.launch {
                    requestSuperWin(liveId)
                }
            }
        }
    }

    /**
     * Suspends until superWinFlow emits true, then fetches the super-win sidebar data. On success
     * it sets the running flag and publishes the round. On failure it only logs when the cause is
     * a NetException.
     */
    private suspend fun requestSuperWin(liveId: String) {

        viewModel.gameStateHolder.superWinFlow.first { it }

        val result = RoomServiceHolder.getProvider().fetchByType(
            LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_SUPER_WIN.value, liveId
        )
        if (result is Success<*>) {

            // The unchecked cast assumes this sidebar type always returns a PartyRewardState. Any
            // other type throws ClassCastException inside the job.
            val roundResultHolder = result.value as PartyRewardState
            roundResultHolder.round?.let {

                val round = it.round
                // running is updated even when the reply has no round object, so the widget can be
                // hidden while the last round stays in currentRound.
                superWinViewModel.running = it.hasRound

                if (round != null) {

                    Logger.d(
                        StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                        StringDecoder.decode("get\$Sup%erW&in ") + round.winnerList.size +
                            StringDecoder.decode(" ro\$und%=") + round
                    )

                    superWinViewModel.currentRound.value = round
                }
            }
        }

        if (result is Failure<*>) {
            (result.cause as? NetException)?.apply {
                Logger.e(
                    StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                    StringDecoder.decode("get\$Sup%erW&in 'cod(e=") + code +
                        StringDecoder.decode(" me\$ssa%ge=") + message
                )
            }
        }
    }


    /**
     * Same fetch as requestSuperWin, but when the reply reports an active round it also opens the
     * super-win UI. When the user's own cost in that round is positive, it shows a reward tip
     * toast.
     */
    private suspend fun joinRound(liveId: String) {
        viewModel.gameStateHolder.superWinFlow.first { it }
        val result = RoomServiceHolder.getProvider().fetchByType(
            LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_SUPER_WIN.value, liveId
        )
        if (result is Success<*>) {
            val roundResultHolder = result.value as PartyRewardState
            roundResultHolder.round?.let {

                val round = it.round
                val hasRound = it.hasRound

                superWinViewModel.running = hasRound

                if (round != null) {
                    Logger.d(
                        StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                        StringDecoder.decode("get\$Sup%erW&in ") + round.winnerList.size +
                            StringDecoder.decode(" ro\$und%=") + round
                    )

                    superWinViewModel.currentRound.value = round
                }

                if (hasRound) {
                    showSuperWin(this)
                    // A missing round counts as a cost of 0, so no tip is shown.
                    if ((round?.myCost ?: 0L) > 0L) {
                        showLongResource(R.string.super_win_reward_tips)
                    }
                }
            }
        }

        if (result is Failure<*>) {
            (result.cause as? NetException)?.apply {
                Logger.e(
                    StringDecoder.decode("Roo\$mSu%per&Win'Con(tro)lle*r"),
                    StringDecoder.decode("get\$Sup%erW&in 'cod(e=") + code +
                        StringDecoder.decode(" me\$ssa%ge=") + message
                )
            }
        }
    }

    /**
     * Sets visibility for a connection-state payload. The later updateVisibility calls override
     * the first one: in a game room the widget is hidden, and while the session is active it is
     * hidden unless forceShow is set.
     */
    class RoomStateHandler(private val bf: HandleFunGameResultResponse) :
        Function1<PartyRewardState?, Unit> {

        override fun invoke(p1: PartyRewardState?) {

            p1?.let {

                val round = it.round

                // running is true only when a round exists and reports hasRound. A null payload
                // changes nothing.
                bf.superWinViewModel.running = round != null && round.hasRound

                val showSuperWin = round != null
                bf.updateVisibility(showSuperWin)

                if (round != null && round.hasRound) {

                    val cr = round.round

                    if (cr != null) {

                        val activied = bf.viewModel.isGameRoom.value == true

                        if (activied) {
                            bf.updateVisibility(false)
                        } else {

                            val sessionActive = bf.viewModel.isSessionActive()

                            if (sessionActive && !bf.forceShow) {
                                bf.updateVisibility(false)
                            } else {
                                bf.updateVisibility(true)
                            }

                        }

                        // The round is published after visibility is set, which redraws the widget
                        // for its status.
                        bf.superWinViewModel.currentRound.value = cr
                    }

                }
            }
        }
    }

    companion object {

        /**
         * 显示超赢界面
         */
        @JvmStatic
        fun showSuperWin(bf: HandleFunGameResultResponse) {

            val current = bf.superWinViewModel.currentRound.value

            // A status-3 round opens the claim dialog. Any other status, or no round, launches the
            // main super-win screen.
            if (current != null && current.status == 3) {

                val activity = bf.activity
                val roomId = bf.viewModel.getRoomId()

                // Nothing opens while the activity is destroyed or in picture-in-picture mode.
                if (activity.isActivityDestroyed() || activity.isInPipMode()) {
                    return
                }

                val fm = activity.supportFragmentManager
                val ft = fm.beginTransaction()

                // 先尝试找到已存在的
                val existing = fm.findFragmentByTag(
                    StringDecoder.decode("Sup\$erW%inC&lai'mRe(war)dsD*ial+og")
                ) as? SuperWinClaimDialog

                // An existing dialog found by tag is shown again instead of adding a second copy.
                if (existing != null) {
                    ft.show(existing)
                    existing.moreDialog = null
                } else {
                    // 若没有，则新建
                    val dlg = SuperWinClaimDialog().apply {
                        arguments = Bundle().apply {
                            putString(StringDecoder.decode("roo\$m_r%ole"), roomId)
                            putBoolean(StringDecoder.decode("is_\$aut%o_o&pen"), false)
                        }
                        moreDialog = null
                    }
                    // Container id 0 adds the dialog without placing it in a view container. It is
                    // tracked only by its tag.
                    ft.add(0, dlg, StringDecoder.decode("Sup\$erW%inC&lai'mRe(war)dsD*ial+og"))
                }

                // Commits even after the state has been saved, so this transaction can be lost if
                // the activity is later restored.
                ft.commitAllowingStateLoss()

            } else {

                // A missing room type is passed as -1.
                SuperWinFragment.SuperWinLauncher.show(
                    bf.activity,
                    bf.viewModel.getLiveId(),
                    bf.viewModel.getRoomId(),
                    bf.viewModel.isAdminRole(),
                    StringDecoder.decode("sup\$er_%win&_en'tra(nce"),
                    bf.viewModel.roomType.value ?: -1
                )

            }

        }

    }

}
