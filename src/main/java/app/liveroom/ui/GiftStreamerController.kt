/*
 * Drives the live room's gift banner area: setGiftData turns one incoming gift into a StreamerGift
 * and queues it on the streamer layout. EventBus subscribers react to room events by clearing
 * everything, by pausing or resuming the mic animation, and by playing or removing super-lucky win
 * animations. initView must run before the other methods, because it fills the lateinit viewModel
 * and giftStreamerLayout fields and looks up the optional animation views. Any of the three
 * animation views may stay null, and their calls are then skipped. clearData is the reset path
 * used by both handled room-event codes.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPxFloat
import app.event2.GiftRemoveEvent
import app.event2.SuperLuckyGiftEvent
import app.eventbus.RegisterEventBus
import app.gift.action.SuperLuckyGiftMagicTask
import app.gift2.GiftListener
import app.liveroom.GiftSender
import app.evromex.CodedStatus
import app.misc.makeInvisible
import app.misc.makeVisible
import viewext.setMarginsOrDefaults
import app.text.stripNoiseChars
import app.ui2.BaseLifecycleObserver
import app.util3.AppLogger
import app.util5.LambdaWrapper
import app.call.events2.CallEventListener
import chat.room.ui.GiftEffectFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.LuckyGiftWon
import chat.beltevik.videocall.lib_commons.model.SuperLuckyGiftItem
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.live.view.MicMagicAnimView
import chat.beltevik.videocall.live.view.SuperLuckyGiftMagicAnimView
import chat.beltevik.videocall.live.view.SuperLuckyWinAnimView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.gift.view.LiveRoomGiftStreamerLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class GiftStreamerController(view: View, lifecycleOwner: LifecycleOwner) : BaseLifecycleObserver(view, lifecycleOwner, true) {

    /**
     * Resolved on first read and then cached for the controller's life. It falls back to 0 when
     * the lookup returns null, and its value is logged and handed to each SuperLuckyGiftMagicTask.
     */
    private val comboLimit = lazy {
        AppJoint.b5.b5(CallEventListener::class.java)?.durationSeconds ?: 0
    }

    /**
     * Set in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var giftStreamerLayout: LiveRoomGiftStreamerLayout
    private var superLuckyGiftMagicAnimView: SuperLuckyGiftMagicAnimView? = null
    private var superLuckyWinAnimView: SuperLuckyWinAnimView? = null
    /**
     * Only looked up when the host is a GiftEffectFragment; otherwise it stays null, so every
     * mic-animation call in this class does nothing.
     */
    private var micMagicAnimView: MicMagicAnimView? = null

    lateinit var viewModel: GiftSender

    override fun initView(view: View) {
        // The ViewModel is scoped to hostFragment, so other code using the same host gets this
        // same GiftSender instance.
        viewModel = ViewModelProvider(hostFragment)[GiftSender::class.java]
        giftStreamerLayout = hostFragment.findViewById(R.id.giftStreamerLayout)
        superLuckyGiftMagicAnimView = hostFragment.findViewById(R.id.superLuckyGiftMagicAnim)
        superLuckyWinAnimView = hostFragment.findViewById(R.id.superLuckyWinAnimView)

        // Unlike the views above, this one is searched for in the passed view rather than in
        // hostFragment.
        if (hostLifecycleOwner is GiftEffectFragment){
            micMagicAnimView = view.findViewById(R.id.micMagicAnimView)
        }
        // 10 dp becomes a float pixel value that is truncated to Int; at a density of 2.75 that is
        // 27.5 px, giving 27.
        giftStreamerLayout.setMarginsOrDefaults(dpToPxFloat(10).toInt())
    }

    override fun releaseObserver() {
        AppLogger.debug(
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r o+nDe,str-oy")
        )
    }

    override fun onAttachedExtra() {
    }

    /**
     * Resets all gift display state: it drops the pending gift, hides the layout, empties its
     * queues, stops every slot animation, resets the mic animation and notifies the registered
     * GiftListener.
     */
    fun clearData() {
        AppLogger.debug(stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"), stripNoiseChars("cle\$arD%ata"))
        if (viewModel.pendingGift != null) {
            viewModel.pendingGift = null
        }
        giftStreamerLayout.apply {
            luckyPending = true
            makeInvisible()
            clearQueues()
            animators.forEachIndexed { index, animator ->
                if (debugLogging) AppLogger.debug(
                    stripNoiseChars("Liv\$eRo%omG&ift'Str(eam)er"),
                    stripNoiseChars("rem\$ove%All&Ani'm i(nde)x=") + index
                )
                // Each slot's messages use the code index + 99, so slot 0 clears message 99 and
                // slot 2 clears 101; no pending message for that slot is delivered after the
                // reset.
                removeMessages(index + 99)
                hideSlot(index)
                animator.cancel()
            }
        }
        micMagicAnimView?.reset()
        // Requires a GiftListener implementation from AppJoint. If the lookup yields null,
        // checkNotNull throws IllegalStateException after the layout has already been cleared, and
        // onClearData is never reached.
        val giftListener = checkNotNull(AppJoint.b5.b5(GiftListener::class.java)) {
            stripNoiseChars("Nee\$d i%mpl& ") + GiftListener::class.java + stripNoiseChars(" in\$ter%fac&e")
        }
        giftListener.onClearData(hostFragment)
    }

    /**
     * Builds one StreamerGift from the raw fields and queues it for display, returning without
     * queueing anything when hostFragment is no longer valid.
     */
    fun setGiftData(
        userAvatar: String?,
        userNickname: String?,
        senderUid: String,
        senderGender: String?,
        targetNickname: String,
        targetUid: String,
        comboId: String,
        comboTotal: Int,
        singleComboGiftTotal: Int,
        self: Boolean,
        comboLuckyGift: ComboLuckyGift?,
        portraitFrameType: String?,
        portraitFrameUrl: String?,
        sendAllMic: Boolean,
        targetUserList: List<BatchGiftDetails>?,
        roomType: Int?,
        luckyGiftType: Int,
        luckyGiftWonList: List<LuckyGiftWon>,
        giftAmount: Int,
        superLuckyGiftList: List<SuperLuckyGiftItem>?,
        giftInfo: GiftInfo?
    ) {
        if (ActivityUtils.isInvalid(hostFragment)) {
            AppLogger.debug(
                stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
                stripNoiseChars("isI\$lle%gal& re'tur(n")
            )
            return
        }

        AppLogger.debug(
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
            stripNoiseChars("set\$Gif%tSt&rea'mer(Dat)a c*omb+oId,=") + comboId +
                stripNoiseChars(" co\$mbo%Cou&nt=") + comboTotal +
                stripNoiseChars(" ro\$omT%ype&=") + roomType +
                stripNoiseChars(" se\$nde%rGe&nde'r=") + senderGender
        )
        val gift = StreamerGift().apply {
            this.userAvatar = userAvatar
            this.userNickname = userNickname
            this.senderUid = senderUid
            this.targetNickname = targetNickname
            this.targetUid = targetUid
            this.portraitFrameType = portraitFrameType
            this.portraitFrameUrl = portraitFrameUrl
            this.comboId = comboId
            this.senderGender = senderGender
            this.giftInfo = giftInfo
            this.comboTotal = comboTotal
            // currentCombo is the count before this send: comboTotal 10 with singleComboGiftTotal
            // 3 gives 7.
            currentCombo = comboTotal - singleComboGiftTotal
            this.singleComboGiftTotal = singleComboGiftTotal
            this.isSelf = self
            this.comboLuckyGift = comboLuckyGift
            this.sendAllMic = sendAllMic
            this.targetUserList = targetUserList
            // Only room types 1, 2 and 3 count as mic rooms; null or any other value gives false.
            this.micRoom = (roomType == 1 || roomType == 2 || roomType == 3)
            this.roomType = roomType
            setSenderAvatar()
            this.luckyGiftType = luckyGiftType
            this.luckyGiftWonList = luckyGiftWonList
            this.giftAmount = giftAmount
            this.superLuckyGiftList = superLuckyGiftList
            // A winning super-lucky gift queues an extra copy first, made after all the fields
            // above are set, so it carries them. Appending the current millis to comboId gives the
            // copy a comboId different from the original's, which is queued right after.
            if (isWinningSuperLuckyGift) {
                val newGift = this.copy()
                newGift.comboId = "$comboId${System.currentTimeMillis()}"
                newGift.isWinSuperLucky = true
                giftStreamerLayout.enqueueGift(newGift, self)
            }
        }
        // Queued after any win copy, and the layout is made visible on every call that gets this
        // far.
        giftStreamerLayout.enqueueGift(gift, self)
        giftStreamerLayout.makeVisible()

        AppLogger.debug(
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
            stripNoiseChars("set\$Mic%Mag&icA'nim(Dat)a r*oom+Typ,e=") + roomType
        )
        // Uses the same room-type rule as micRoom; with roomType null, as showGiftSimple passes,
        // the mic animation gets no data.
        if (roomType == 1 || roomType == 2 || roomType == 3) {
            micMagicAnimView?.setData(gift)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Both handled codes lead to a full clearData; all other codes are ignored.
        when (event.code) {
            4099 -> {
                AppLogger.info(
                    stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
                    stripNoiseChars("EVE\$NT_%LEA&VE_'ROO(M")
                )
                clearData()
            }
            4109 -> {
                AppLogger.info(
                    stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
                    stripNoiseChars("liv\$e e%nd")
                )
                clearData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        when (event.code) {
            // One code pauses the mic animation and the other unpauses it; any other code does
            // nothing.
            77849 -> {
                micMagicAnimView?.isPaused = true
            }
            77850 -> {
                micMagicAnimView?.let {
                    val wasPaused = it.isPaused
                    it.isPaused = false
                    // resume is called only on a real change from paused to running, so a repeated
                    // unpause event does not resume twice.
                    if (wasPaused) {
                        it.resume()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperLuckyGiftAnimEvent(event: SuperLuckyGiftEvent) {
        // Returns early if the host is invalid, so neither animation is started.
        if (ActivityUtils.isInvalid(hostFragment)) return
        AppLogger.debug(
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
            stripNoiseChars("onS\$upe%rLu&cky'Gif(tAn)imE*ven+t d,evi-ceL.eve/l=") + comboLimit.value +
                stripNoiseChars(" ev\$ent%=") + event
        )
        // The win animation is shown for every event. The magic animation below is only added for
        // the local user's own gift in room type 2 or 0.
        superLuckyWinAnimView?.showWinAnimation(event.startPosition, event.indexes, event.item)

        val roomType = event.item.roomType
        if (event.item.isSelf && (roomType == 2 || roomType == 0)
        ) {
            superLuckyGiftMagicAnimView?.run {
                val startPosition = event.startPosition
                val indexes = event.indexes
                val item = event.item
                // The task is built and posted while holding the view's monitor. It runs on
                // delayHandler 1000 ms later with the cached comboLimit value.
                synchronized(this) {
                    val task = SuperLuckyGiftMagicTask(
                        this@run,
                        item,
                        startPosition,
                        comboLimit.value, indexes
                    )
                    delayHandler.postDelayed(task, 1000)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuperLuckyGiftRemoveAnimEvent(event: GiftRemoveEvent) {
        AppLogger.debug(
            stripNoiseChars("Gif\$tSt%rea&mer'Con(tro)lle*r"),
            stripNoiseChars("Sup\$erL%uck&yGi'ftR(emo)veA*nim+Eve,nt -eve.nt=") + event
        )
        // Removes only the win animation at event.index; a magic task already posted is not
        // touched here.
        superLuckyWinAnimView?.removeAnimation(event.index)
    }

    companion object {
        /**
         * Shortcut for a plain gift. It forwards to setGiftData with no target list, super-lucky
         * list or combo lucky gift, and with roomType null, so micRoom is false and there is no
         * mic animation. It also passes luckyGiftType 0, an empty won list and giftAmount 0. As an
         * inline extension it needs a GiftStreamerController receiver at the call site.
         */
        inline fun GiftStreamerController.showGiftSimple(
            userAvatar: String,
            userNickname: String,
            senderUid: String,
            senderGender: String?,
            targetNickname: String,
            targetUids: String,
            comboGiftSendId: String,
            comboCount: Int,
            comboGiftCount: Int,
            isLocalUser: Boolean,
            portraitFrameType: String? = null,
            portraitFrameUrl: String? = null,
            sendAllMic: Boolean = false,
            gift: GiftInfo? = null,
        ) {
            setGiftData(
                userAvatar,
                userNickname,
                senderUid,
                senderGender,
                targetNickname,
                targetUids,
                comboGiftSendId,
                comboCount,
                comboGiftCount,
                isLocalUser,
                portraitFrameType = portraitFrameType,
                portraitFrameUrl = portraitFrameUrl,
                sendAllMic = sendAllMic,
                targetUserList = null,
                giftInfo = gift,
                superLuckyGiftList = null,
                roomType = null,
                luckyGiftType = 0,
                luckyGiftWonList = ArrayList(),
                giftAmount = 0,
                comboLuckyGift = null
            )
        }
    }
}
