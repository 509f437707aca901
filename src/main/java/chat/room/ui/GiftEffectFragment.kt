/*
 * Shows incoming and locally sent gift effects and rank-settlement dialogs for a live or private
 * room. Room events arrive on the main thread through the event bus. Gift attachments pass a scene
 * filter and a sender filter before they are turned into banner data for GiftStreamerController
 * and a full-screen effect drawn by a GiftListener service. The current user's own sends come
 * through onSendGiftEvent, which checks that the result's liveId matches this room. The rank
 * dialog uses a persisted flag so a settlement that is not shown right away can be picked up later
 * by onResume. initData must set the lateinit views before onLayoutReady builds the controllers
 * that use them.
 */
package chat.room.ui

import android.widget.FrameLayout
import androidx.lifecycle.coroutineScope
import analytics.params.LogHelper
import app.account3.AccountRepository
import app.anim.DisplayInfo
import app.dialog5.RankSettleDialog
import app.device2.JsonUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.diagnostics.dpToPxFloat
import app.event2.SendGiftResultEvent
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus
import app.game2.LiveGameFloatPresenter
import app.gift.action.RoomFloatAnimController
import app.gift2.GiftListener
import app.live.model2.RankSettleInfo
import app.evromex.CodedStatus
import app.liveroom.ui.ComboLuckyGiftPresenter
import app.liveroom.ui.FloatGiftOverlay
import app.liveroom.ui.FloatScreenController
import app.liveroom.ui.GiftStreamerController
import app.liveroom2.BaseRoomFragment
import app.misc.ViewUtils
import support.ConfigLookup as SdkStatic
import app.strings.StringCodec
import app.text.AppUtils
import app.ui2.LtrDialog
import app.util3.AppLogger
import app.widget.FontHelper
import chat.attachment.GiftMsgAttachment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.LiveGameFloatAnimView
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class GiftEffectFragment : BaseRoomFragment() {

    /**
     * Fetched on first access and then cached for the fragment's lifetime, so a later change to
     * the account is not seen here.
     */
    val userInfoLazy = lazy { AccountRepository.getCurrentUserInfo() }
    val userInfo get() = userInfoLazy.value

    /**
     * Created in onLayoutReady. Room events that reach it before then would throw on lateinit
     * access.
     */
    lateinit var streamerController: GiftStreamerController
    /**
     * Sender and target names for incoming gifts come from here. While it is null, the 4105
     * handler draws no banner and no effect.
     */
    var anchorInfo: AnchorInfo? = null
    lateinit var gameFloatView: LiveGameFloatAnimView
    lateinit var floatAnimContainer: FrameLayout
    var svgDialog: LtrDialog? = null

    /**
     * Read once, when the fragment is constructed. It defaults to true if the config has no value,
     * and it picks which float-animation setup onLayoutReady builds.
     */
    val useNewFloatAnim = SdkStatic.getServiceConfig(
        "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance,
        StringCodec.decode("bas\$e"), StringCodec.decode("fun\$cti%on_&con'fig")
    ).getBoolean(
        StringCodec.decode("use\$_ne%w_f&loa't_a(nim)_in*_li+ve"), true
    )

    override fun getLayoutRes(): Int = R.layout.fragment_room_gift_effect

    override fun onLayoutReady() {
        // The controller is stored because both event handlers feed it banner data later. The
        // presenters built below are not kept in fields here.
        streamerController = GiftStreamerController(rootView, this)
        if (roomParams?.isRoomType0 == true) {
            streamerController.apply {
                giftStreamerLayout.scaleX = 0.9f
                giftStreamerLayout.scaleY = 0.9f
                // The top margin is a quarter of the screen height plus 96 dp. For example, with a
                // 2000 px screen and dpToPxFloat(96) giving 288, the banner starts 500 + 288 = 788
                // px from the top.
                val topMargin = DisplayInfo.screenHeight * 0.25f
                val finalTopMargin = topMargin + dpToPxFloat(96)
                ViewUtils.setMarginsOrDefaults(
                    giftStreamerLayout,
                    dpToPxFloat(-10).toInt(),
                    null,
                    finalTopMargin.toInt(),
                    6
                )
                AppLogger.d(
                    StringCodec.decode("Gif\$tSt%rea&mer'Con(tro)lle*r"),
                    StringCodec.decode("set\$Sca%le &mar'gin(Top)=") + finalTopMargin
                )
            }
        }
        // The new path needs only the float container. The legacy path adds the overlay, and it
        // adds the game float presenter unless the room is type 3.
        if (useNewFloatAnim) {
            FloatScreenController(floatAnimContainer, this)
        } else {
            val floatController = RoomFloatAnimController(floatAnimContainer, this)
            FloatGiftOverlay(rootView, this, floatController)
            if (roomParams?.isRoomType3 != true) {
                LiveGameFloatPresenter(gameFloatView, this)
            }
        }
        ComboLuckyGiftPresenter(rootView, this)
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initData() {
        // These lateinit views must be assigned here before onLayoutReady reads them. Otherwise
        // construction fails with UninitializedPropertyAccessException.
        gameFloatView = rootView.findViewById(R.id.floatBCGame)
        floatAnimContainer = rootView.findViewById(R.id.flFloatAnimContainer)
    }

    // Gifts addressed to the robot host are shown as addressed to the displayed host.
    fun replaceToUids(targetUserList: List<BatchGiftDetails>?) {
        // Items are changed in place, so the caller's list, and the attachment or result that owns
        // it, are changed too. If there is no robot info or no list, nothing happens. If the
        // displayed user's uid is null, the matching toUid values become null.
        val robotInfo = privateCallInfo?.robotInfo
        if (robotInfo != null && targetUserList != null) {
            for (item in targetUserList) {
                // For example, with robot uid "r1" and display uid "d1", entries sent to "r1" get
                // toUid "d1". Entries for other uids are left as they are.
                val robotUid = privateCallInfo?.robotInfo?.userInfo?.uidText
                if (item.toUid == robotUid) {
                    item.toUid = privateCallInfo?.displayInfo?.userInfo?.uidText
                }
            }
        }
    }

    override fun onLiveRoomInfo(liveRoomInfo: LiveRoomInfo) {
        val activity = hostActivity
        // In a private room the target is taken from the call's member list, picked with the
        // interview-mode flag, rather than from the room info.
        if (activity is PrivateRoomActivity) {
            val privateMember = activity.callInfo?.findUserInfo(AppUtils.isInterviewMode())
            val userInfo = privateMember?.userInfo
            AppLogger.d(
                StringCodec.decode("Roo\$mEf%fec&tFr'ag"),
                StringCodec.decode("pri\$vat%eRo&omI'nfo(=") + userInfo?.nickname
            )
            anchorInfo = AnchorInfo(userInfo?.uidText, userInfo?.nickname, userInfo?.avatar)
        } else {
            anchorInfo = liveRoomInfo.anchorInfo
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // This flag is set by the 4191 handler when it defers a dialog. A missing key counts
            // as false here, so nothing is shown until that handler has stored it.
            val needShowGameSvg =
                MmkvStore.getBooleanOrFalse(StringCodec.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
            if (needShowGameSvg) {
                val rankUidListJson = MmkvStore.getString(
                    StringCodec.decode("is_\$con%tai&n_g'ame(_ra)nk_*uid"), StringCodec.decode("")
                )
                if (!rankUidListJson.isNullOrEmpty()) {
                    val bat = JsonUtils.gson.fromJson(
                        rankUidListJson, RankSettleInfo::class.java
                    )
                    // The stored JSON must parse to a RankSettleInfo whose popUids holds the
                    // current uid. Any parse or read failure is caught below and only logged.
                    bat?.let { rankInfo ->
                        if (rankInfo.popUids?.contains(AccountRepository.getUid()) == true) {
                            showGameSvg(rankInfo)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.d(
                StringCodec.decode("msm\$-lo%g"),
                StringCodec.decode("che\$ckI%sSh&owR'ank(Svg)a e*rro+r: ") + e.printStackTrace()
            )
        }
    }

    fun showGameSvg(bat: RankSettleInfo) {
        // The flag is cleared first, so onResume does not reopen the same settlement. Any dialog
        // already open is dismissed so only one stays on screen.
        MmkvStore.put(false, StringCodec.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
        svgDialog?.dismiss()
        svgDialog = RankSettleDialog.createRankSettleDialog(requireActivity(), bat)
        // The shown callback runs only for users listed in popUids. It is launched in the
        // lifecycle scope, so it is cancelled if the fragment's lifecycle is destroyed.
        if (bat.popUids?.contains(AccountRepository.getUid()) == true) {
            lifecycle.coroutineScope.launch {
                RankSettleDialog.onRankSettleShown(bat)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CodedStatus) {
        val data = event.value
        when (event.code) {
            // Clearing anchorInfo stops incoming gifts from being drawn until onLiveRoomInfo sets
            // it again.
            4121 -> {
                anchorInfo = null
                streamerController.clearData()
            }
            4191 -> {
                val rankInfo = data as? RankSettleInfo
                if (rankInfo != null) {
                    // Unlike onResume, a missing flag counts as true here. The dialog opens at
                    // once only when the page is shown. Otherwise the flag is stored as true for
                    // later.
                    if (MmkvStore.getBoolean(StringCodec.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"), true) &&
                        isPageShown
                    ) {
                        showGameSvg(rankInfo)
                    } else {
                        MmkvStore.put(true, StringCodec.decode("nee\$d_t%o_s&how'_ga(me_)svg*a"))
                    }
                }
            }
            4105 -> {
                val attachment = data as? GiftMsgAttachment ?: return
                // The attachment's scene must match this room's kind, private room for type 3 and
                // live for the rest. A mismatch is logged and ends the handler, which also skips
                // the gift-wish signal below.
                val currentScene = if (roomParams?.isRoomType3 == true) {
                    StringCodec.decode("pri\$vat%e_r&oom")
                } else {
                    StringCodec.decode("liv\$e")
                }
                if (attachment.scene != currentScene) {
                    AppLogger.w(
                        StringCodec.decode("Roo\$mEf%fec&tFr'ag"),
                        StringCodec.decode("Not\$ th%e s&ame' sc(ene) ge*tSc+ene,=") +
                            (if (roomParams?.isRoomType3 == true) {
                                StringCodec.decode("pri\$vat%e_r&oom")
                            } else {
                                StringCodec.decode("liv\$e")
                            }) +
                            StringCodec.decode(",at\$tac%hme&nt.'get(Sce)ne=") + attachment.scene
                    )
                    return
                }
                val senderUid = attachment.senderUid
                // When LogHelper.matchesCurrent reports that the sender matches, no animation is
                // drawn here. The current user's sends are drawn by onSendGiftEvent from the send
                // result.
                if (!LogHelper.matchesCurrent(AccountRepository, senderUid)) {
                    val anchorInfo = anchorInfo
                    if (anchorInfo != null) {
                        val showGiftInfo = GiftInfo().apply {
                            this.icon = attachment.iconUrl
                            this.id = attachment.giftId
                            this.name = attachment.giftName
                            this.animType = attachment.giftAnimType
                            this.animUrl = attachment.giftAnimUrl
                            this.audioUrl = attachment.giftSoundUrl
                            this.extAnimUrl = attachment.getGiftAnimExtUrl();
                        }
                        var senderAvatar: String? = attachment.senderAvatar
                        // If a robot is in the call and the viewer is not the anchor, the robot's
                        // avatar and nickname replace the sender's own. A null robot value becomes
                        // the decoded fallback.
                        if (userInfo?.isAnchor != true && privateCallInfo?.robotInfo != null) {
                            senderAvatar = privateCallInfo?.robotInfo?.userInfo?.avatar ?: StringCodec.decode("")
                        }
                        var senderName: String? = attachment.senderName
                        if (privateCallInfo?.robotInfo != null && userInfo?.isAnchor != true) {
                            senderName = privateCallInfo?.robotInfo?.userInfo?.nickname ?: StringCodec.decode("")
                        }
                        val senderGender = attachment.senderGender
                        var anchorNickName: String? = attachment.anchorName
                        // An anchor viewer with a robot in the call sees their own nickname as the
                        // target. Otherwise a blank name from the attachment falls back to
                        // anchorInfo's nickname.
                        if (privateCallInfo?.robotInfo != null && userInfo?.isAnchor == true) {
                            anchorNickName = userInfo?.nickName ?: StringCodec.decode("")
                        } else if (anchorNickName.isNullOrBlank()) {
                            anchorNickName = anchorInfo.nickname ?: StringCodec.decode("")
                        }
                        val anchorUid = attachment.anchorUid
                        val comboId = attachment.gfComboData
                        val comboCount = attachment.comboCount
                        val giftCount = attachment.giftCount
                        // The first argument is a fixed decoded value. The rest copy the
                        // small-reward and big-reward fields from the attachment in P1-then-P2
                        // order.
                        val comboLuckyGift = ComboLuckyGift(
                            StringCodec.decode(""), attachment.gfComboData, attachment.isSmallReward,
                            attachment.rewardMultiplier_P1, attachment.rewardMultiplier_OR_P1,
                            attachment.rewardCoinAmount_P1, attachment.isBigReward,
                            attachment.rewardMultiplier_P2, attachment.rewardMultiplier_OR_P2,
                            attachment.rewardCoinAmount_P2
                        )
                        val showBatchAnimations = attachment.showBatchAnimations
                        val targetUserList = attachment.targetUserList
                        // The target list is remapped before it is passed on, so robot-addressed
                        // entries reach the banner under the displayed host's uid.
                        replaceToUids(targetUserList)
                        // The false flag marks this as a gift received from someone else.
                        // onSendGiftEvent passes true for the current user's own send.
                        streamerController.setGiftData(
                            senderAvatar, senderName, attachment.senderUid, senderGender, anchorNickName,
                            anchorUid, comboId, comboCount, giftCount, false, comboLuckyGift,
                            attachment.avatarFrameType, attachment.avatarFrameUrl, showBatchAnimations,
                            targetUserList, roomParams?.roomType, attachment.luckyGiftType, attachment.overlayGiftValueCurrencyType_OR,
                            attachment.overlayAwardedGiftValueCurrency_OR_P2, attachment.overlayGiftValueCurrencyCurrency_OR_P1, showGiftInfo
                        )
                        val activity = streamerController.hostActivity
                        // The full-screen effect needs a live activity to find its container, so a
                        // finished activity only gets a log line.
                        if (ActivityUtils.isActivityFinished(activity)) {
                            AppLogger.d(
                                StringCodec.decode("Gif\$tSt%rea&mer'Con(tro)lle*r"),
                                StringCodec.decode("sho\$wGi%ftA&nim' is(Ill)ega*l r+etu,rn")
                            )
                        } else {
                            val rootEffectContainer = activity!!.findViewById<FrameLayout>(R.id.rootEffectContainer)
                            val luckyGiftInfo = GiftInfo().apply {
                                this.icon = attachment.iconUrl
                                this.id = attachment.giftId
                                this.name = attachment.giftName
                                this.animType = attachment.giftAnimType
                                this.animUrl = attachment.giftAnimUrl
                                extAnimUrl = attachment.getGiftAnimExtUrl()
                                // Unlike showGiftInfo, this copy also carries the attachment's
                                // per-target gift details for the effect.
                                tempGiftDetail = attachment.targetGiftDetails
                            }
                            // No GiftListener registered with AppJoint is a hard failure. The
                            // IllegalStateException is thrown from inside the event handler.
                            val giftListener = AppJoint.instance.service(GiftListener::class.java)
                                ?: throw IllegalStateException(
                                    StringCodec.decode("Nee\$d i%mpl& ") + GiftListener::class.java +
                                        StringCodec.decode(" in\$ter%fac&e")
                                )
                            giftListener.showGift(
                                activity, luckyGiftInfo, attachment.giftCount, rootEffectContainer, false
                            )
                        }
                    }
                }
                // This signal is posted for gift_wish products once the scene matches, even when
                // the sender check or a null anchorInfo skipped the animation.
                if (isPageActive() && "gift_wish" == attachment.productType) {
                    AppEventBus.post(CallSignalCmdB(8205, null))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: SendGiftResultEvent) {
        // The value in targetUserListJson is used as the scene name. Only the literal strings
        // "live" and "private_room" get past the check below.
        val scene = event.targetUserListJson
        val giftResult = event.giftResult
        AppLogger.d(
            StringCodec.decode("Roo\$mEf%fec&tFr'ag"),
            StringCodec.decode("onS\$end%Gif&tEv'ent( sc)ene*=") + scene +
                StringCodec.decode(" li\$veI%d=") + giftResult.liveId +
                StringCodec.decode(" co\$mbo%Id=") + giftResult.comboId
        )
        if (scene != "live" && scene != "private_room") {
            return
        }
        // A type-3 room is identified by its private call id, and other rooms by their liveId. A
        // result from any other room is logged and dropped.
        val liveId = if (roomParams?.isRoomType3 == true) privateCallInfo?.roomCallId else roomParams?.liveId
        AppLogger.d(
            StringCodec.decode("Roo\$mEf%fec&tFr'ag"),
            StringCodec.decode("get\$Liv%eId&=") + liveId +
                StringCodec.decode(" is\$Pri%vat&eRo'om(()=") + roomParams?.isRoomType3
        )

        // A null room id is replaced by a decoded fallback before the comparison.
        if ((liveId ?: StringCodec.decode("")) != giftResult.liveId) {
            AppLogger.w(
                StringCodec.decode("Roo\$mEf%fec&tFr'ag"),
                StringCodec.decode("not\$ th%e c&urr'ent( ro)om")
            )
            return
        }
        val giftInfo = giftResult.giftInfo
        if (giftInfo != null) {
            // Sender details come from the current account and its personal decorations. Missing
            // avatar, name or uid values fall back to a decoded default.
            val avatarFrame = FontHelper.getPersonalDecorations()?.avatarFrame
            val senderAvatar = userInfo?.avatarUrl ?: StringCodec.decode("")
            val nickName = userInfo?.nickName ?: StringCodec.decode("")
            val senderId = userInfo?.uid ?: StringCodec.decode("")
            val targetUser = event.targetUser
            val targetName = targetUser.nickName ?: StringCodec.decode("")
            val targetId = targetUser.uid
            val gender = userInfo?.gender
            val comboId = giftResult.comboId ?: StringCodec.decode("")
            val comboCount = giftResult.comboCount
            val singleComboAmount = giftResult.singleComboAmount
            val comboLuckyGift = event.comboLuckyGift
            val avatarFrameType = avatarFrame?.rscType
            val avatarFrameUrl = avatarFrame?.rscUrl
            val comboLuckyGiftJson = event.comboLuckyGiftJson
            // Batch target details are used only when the event carries combo lucky-gift JSON.
            // Otherwise null is passed and replaceToUids does nothing.
            val bgList = if (!comboLuckyGiftJson.isNullOrBlank()) giftResult.batchGiftDetails else null
            replaceToUids(bgList)
            // The true flag marks this banner as the current user's own send. Here the slots after
            // luckyGiftType take the won list, gift amount and super lucky list from the result.
            streamerController.setGiftData(
                senderAvatar, nickName, senderId, gender, targetName, targetId, comboId, comboCount, singleComboAmount, true,
                comboLuckyGift, avatarFrameType, avatarFrameUrl, false, bgList, roomParams?.roomType,
                giftResult.luckyGiftType,
                giftResult.luckyGiftWonList,
                giftResult.giftAmount,
                giftResult.superLuckyGiftList,
                giftInfo
            )
        }
    }
}
