/*
 * Builds and shows the app's promotional popups: the live-room guide dialog, the free-card dialog,
 * the daily VIP card reward check and the recharge-activity dialog. showLiveGuideDialog waits for
 * a usable foreground FragmentActivity and then calls createLiveGuideDialog. That function picks a
 * layout by templateID and the party flag, and routes every join entry to onGuideJoinClicked and
 * both close icons to onGuideCloseClicked. When a layout has a live card and the host is not a
 * live room activity, startRenderLive starts a GlobalLiveManager session that reports to a
 * ChangeListener. The top-level flags freeCardClicked and vipCardChecked carry state between a
 * dialog and its listeners, or between repeated reward checks.
 */
@file:JvmName("LiveGuideDialogKt")

package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope

import app.analytics2.AnalyticsReporter
import app.analytics4.ChangeListener
import app.analytics4.GlobalLiveManager
import app.anim.setOnSafeClick
import api.VipService
import app.call2.GameController
import app.call2.StartLiveInfo
import app.chat.floatwindow.GlobalLiveParamModel
import app.collect.AppUtils
import app.dialog.DailyTaskDialog as DialogHolder
import app.diagnostics.MmkvStore
import app.diagnostics.isDead
import app.diagnostics.isInvalid
import app.diagnostics.setInvisible
import app.diagnostics.setVisible
import app.event.TrackEvent
import app.event2.BoolIntPair
import app.eventbus.EventBus
import app.match.notify.WebPageActivity as GameWebActivity
import chat.streammet.videocall.internal.activity.VipCardActivity as VipCardWithDrawActivity
import app.liveroom2.LiveRoomActivity as LiveAudienceActivity
import app.liveroom.activity.LiveRoomActivity
import app.liveroom2.LiveRoomActivity as PartyRoomActivity
import app.util2.ReviewFlags as PopupGate
import app.imageload.ImageLoader
import app.live.notify.RewardCardCmd
import unnamed.LogText
import app.network.ServiceCache
import app.accessors.ServiceAccessor
import app.page.isDialogBlocked
import app.popup.PopupContent
import app.popup.PopupType
import settings.AppSettings
import app.span.SpannedTextBuilder as SpanBuilder
import app.text.StringDecoder
import app.text.TextConcat
import tracking.EventTracker
import app.ui.binding.DialogGamePayActBinding
import app.ui.binding.LuckyDrawBaseBinding
import app.ui2.LtrDialog
import upload.GuideTaskManager
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.createCenterDialog

import chat.beltevik.videocall.DatingApplication
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.GuideData

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.layoutInflaterOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@JvmField var freeCardClicked = false

/**
 * It starts true, so the first checkVipCardReward call runs the request unless interview mode is
 * on. The check clears it before fetching, and the catch block sets it back to true, so after a
 * failed fetch the next call retries whatever timestamp is stored.
 */
var vipCardChecked = true

/**
 * Does nothing in interview mode. Otherwise it dismisses and clears any dialog held in
 * DialogHolder.currentDialog, then runs loadGuideDialog on the IO dispatcher in the activity's
 * lifecycle scope, which cancels that work if the lifecycle is destroyed.
 */
fun FragmentActivity.showDialogForRoom(liveID: String, isCallBackToLive: Boolean) {
    if (AppUtils.isInterviewMode()) {
        return
    }
    DialogHolder.currentDialog?.let {
        it.dismiss()
        DialogHolder.currentDialog = null
    }
    val activity = this
    activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
        loadGuideDialog(liveID, isCallBackToLive, activity)
    }
}

/**
 * 引导弹窗的进入按钮点击
 */
fun onGuideJoinClicked(
    dialog: LtrDialog,
    guideData: GuideData,
    activity: FragmentActivity,
    reportType: String
){
    // Dismissing first runs the dismiss listener that createLiveGuideDialog installed (observer
    // removal and ClearCardOnDismiss) before the room starts. Unlike the close path, this path
    // does not call GuideTaskManager.runNextTask.
    dialog.dismiss()

    // The GameController implementation is looked up through AppJoint. If none is registered, the
    // join throws IllegalStateException after the dialog is already dismissed.
    val gameService = (AppJoint.b5.b5(GameController::class.java)
        ?: throw IllegalStateException(
            TextConcat.concat("Nee\$d i%mpl& ", StringBuilder(), GameController::class.java, " in\$ter%fac&e").toString()
        )) as GameController
    // The source tag depends on guideData.isFromCallEnd. The owner's uid is the only entry in the
    // target list, and the report extra travels in StartLiveInfo.ext.
    GameController.DefaultArgs.startGameWithDefaults(
        gameService,
        activity,
        null,
        StringDecoder.stripNoiseChars(
            if (guideData.isFromCallEnd) "pos\$t_c%all&_ro'om_(ent)ry_*pop+up" else "fro\$m_g%uid&e"
        ),
        guideData.roomType,
        arrayListOf(guideData.ownerUid),
        0, null, null,
        StartLiveInfo(
            // ext is the value the live service hands on as the room's report extra.
            ext = guideData.reportExt
        ),
        224
    )

    // Reports the join with the layout's reportType. A null roomGameId or liveID is replaced by
    // the stripNoiseChars fallback.
    AnalyticsReporter.reportRecommendedPopup(
        StringDecoder.stripNoiseChars("cli\$ck"),
        StringDecoder.stripNoiseChars("joi\$n_n%ow"),
        guideData.roomType.toString(),
        guideData.roomGameId ?: StringDecoder.stripNoiseChars(""), guideData.ownerUid, guideData.liveID ?: StringDecoder.stripNoiseChars(""),
        reportType)
}

/**
 * 关闭
 */
fun onGuideCloseClicked(dialog: LtrDialog, data: GuideData, reportType: String) {
    // GlobalLiveManager is hung up before the dialog is dismissed; startRenderLive is what calls
    // initLive on this manager for the guide's live card.
    GlobalLiveManager.hangUp(StringDecoder.stripNoiseChars("dia\$log"))
    dialog.dismiss()
    // runNextTask(false) lets GuideTaskManager continue its queue after a close.
    GuideTaskManager.runNextTask(false)

    AnalyticsReporter.reportRecommendedPopup(
        StringDecoder.stripNoiseChars("cli\$ck"),
        StringDecoder.stripNoiseChars("clo\$se"),
        data.roomType.toString(),
        data.roomGameId ?: StringDecoder.stripNoiseChars(""), data.ownerUid, data.liveID ?: StringDecoder.stripNoiseChars(""),
        reportType)
}

/**
 * @return true: 正在展示弹窗; false: 应为其他一些原因（比如Activity不可用）无法展示, 不会有弹窗返回
 */
fun showFreeCardDialog(activity: Activity, cardBean: RewardCardCmd): Boolean {
    // Resetting the flag here keeps a tap from an earlier free-card dialog from suppressing this
    // dialog's close report.
    freeCardClicked = false
    val view = activity.layoutInflater.inflate(R.layout.dialog_free_card, null)
    val dialog = createCenterDialog(activity, view)
    dialog.setCanceledOnTouchOutside(true)
    val useText = view.findViewById<TextView>(R.id.tv_use)
    val cardText = view.findViewById<TextView>(R.id.tv_card)
    // The text is the free-card label, a short separator and cardBean.num; for example, a num of 3
    // ends the text with 3.
    cardText.text = ResourceUtils.getStringById(R.string.xml_text_free_card) + StringDecoder.stripNoiseChars(" x") + cardBean.num
    useText.setOnClickListener {
        // The view becomes unclickable at once, and ClickRestoreRunnable is posted on it 600 ms
        // later with the same view.
        it.isClickable = false
        // This is set before dismiss() so the dismiss listener sees it and skips the close report.
        freeCardClicked = true
        AnalyticsReporter.reportFreeCallPopup(
            StringDecoder.stripNoiseChars("tap"))
        activity.startActivity(Intent(activity, VipCardWithDrawActivity::class.java))
        dialog.dismiss()
        it.postDelayed(ClickRestoreRunnable(it), 600)
    }
    //未显示,返回false,可以继续弹框
    val isShow = activity.isInvalid()
    // The dialog is shown and a show event reported only when isInvalid() is false, and the return
    // value mirrors that.
    if (!isShow) {
        AnalyticsReporter.reportFreeCallPopup(
            StringDecoder.stripNoiseChars("sho\$w"))
        dialog.show()
    }
    // This is attached after show(); any dismissal without a tap on the use text reports a close.
    dialog.setOnDismissListener { _: DialogInterface ->
        if (!freeCardClicked) {
            AnalyticsReporter.reportFreeCallPopup(
                StringDecoder.stripNoiseChars("clo\$se"))
        }
    }
    return !isShow
}

/**
 * 会员卡奖励发放检查
 */
fun checkVipCardReward(activity: AppCompatActivity, hasGetUserInfo: String) {
    // Holds the time stored after the last successful fetch. A value that is not above 0 disables
    // the skip below.
    val currentTime = MmkvStore.getLong(StringDecoder.stripNoiseChars("key\$_vi%p_c&ard'_da(y"))
    // The request is skipped only when three things hold: an earlier call in this process has
    // already cleared vipCardChecked, the stored time is positive, and e8_2.kt returns true for it
    // and the current time. Interview mode always skips.
    if (!vipCardChecked && currentTime > 0L && kotlin.jvm.internal.e8_2.kt(currentTime, System.currentTimeMillis())
        || AppUtils.isInterviewMode()
    ) {
        return
    }
    // The flag is cleared before the fetch, so later calls can be skipped once a timestamp exists.
    vipCardChecked = false
    activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
        try {
            val response =
                ServiceCache.getService(
                    VipService::class.java, true, true
                ).fetchPelleNiaDailyAward(hasGetUserInfo)
            if (response.isSuccess) {
                val card = response.data
                if (card != null) {
                    // The timestamp is written only for a successful response that carries data. A
                    // failed or empty response keeps the previous value.
                    MmkvStore.put(System.currentTimeMillis(), StringDecoder.stripNoiseChars("key\$_vi%p_c&ard'_da(y"))
                    // The first dailyAward entry becomes the card that is shown. An empty list
                    // makes first() throw, which the catch block handles by resetting
                    // vipCardChecked.
                    val pelleNiaList = card.dailyAward.first()

                    // Today's awards from every entry whose cardType differs from the first entry
                    // are appended to the first entry's list. Entries sharing its type, including
                    // itself, are skipped: for types [A, B, A], only B's awards are added to A's
                    // list.
                    card.dailyAward.forEach {
                        if (it.cardType != pelleNiaList.cardType) {
                            //不添加自己
                            pelleNiaList.todayAwardList.addAll(it.todayAwardList)
                        }
                    }
                    // tomorrowAwardList may be null, so it is created before the card-level
                    // tomorrow awards are appended.
                    if (pelleNiaList.tomorrowAwardList == null) {
                        pelleNiaList.tomorrowAwardList = arrayListOf()
                    }
                    pelleNiaList.tomorrowAwardList?.addAll(
                        card.tomorrowAwardList
                    )
                    // RewardCardCoroutine.run() inflates and shows views, so it is switched to the
                    // main thread.
                    withContext(Dispatchers.Main) {
                        RewardCardCoroutine(pelleNiaList, response, activity).run()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the fetch or the merge resets the flag, so the next call requests
            // again.
            vipCardChecked = true
            AppLogger.e(
                StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
                e.message.toString()
            )
        }
    }
}

/**
 * 展示充值活动弹窗
 */
fun showGamePayDialog(fragmentActivity: FragmentActivity?, content: PopupContent?) {
    // A null activity or null content makes this call a no-op.
    val activity = fragmentActivity ?: return
    val popupContent = content ?: return
    val dialog = layoutInflaterOf(activity).inflate(R.layout.dialog_game_pay_act, null)
    val binding = DialogGamePayActBinding.bind(dialog)
    // Touches outside the dialog do not close it, so only explicit dismissals close it.
    val ltrDialog = createCenterDialog(activity, dialog, false, radioRadius = 0f)
    ltrDialog.setCanceledOnTouchOutside(false)
    // The go handler and the dismiss listener share this flag, so a dismissal caused by the go
    // button is not also reported as a close.
    var isClickEvent = false
    //关闭按钮
    binding.topIconView.setOnSafeClick {
        ltrDialog.dismiss()
    }
    binding.btnGo.setOnSafeClick {
        isClickEvent = true
        val clickEvent = TrackEvent(StringDecoder.stripNoiseChars("act\$ion%_ga&me_'act"))
        clickEvent.put(StringDecoder.stripNoiseChars("sub\$_ac%tio&n"), StringDecoder.stripNoiseChars("cli\$ck"))
        EventTracker.instance.track(clickEvent, false, 3)

        ltrDialog.dismiss()

        // The dialog is dismissed before this lookup, so a missing AppSettings implementation
        // throws IllegalStateException after the dialog is gone.
        val appSettings = (AppJoint.b5.b5(AppSettings::class.java)
            ?: throw IllegalStateException(
                TextConcat.concat("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e").toString()
            )) as AppSettings
        // The page address is the getSecretKey() value from AppSettings followed by the popup's
        // deeplink.
        GameWebActivity.start(activity, appSettings.getSecretKey() + popupContent.deeplink, true)
    }
    // Each line is a prefix followed by text. StyleSpan(1) is the bold style (Typeface.BOLD) and
    // is added on the segment after the prefix is appended. The builder's result is read only
    // after build().
    val titleBuilder = SpanBuilder.BuilderFactory.create()
    titleBuilder.append(StringDecoder.stripNoiseChars("Fre\$e r%ech&arg'e: "))
    titleBuilder.segment.addSpan(StyleSpan(1))
    titleBuilder.append(ResourceUtils.getStringById(R.string.str_game_pay_act_title))
    titleBuilder.build()
    binding.tvTitle.text = titleBuilder.result

    // The reward lines are filled only when at least two texts exist: index 0 goes to the first
    // line and index 1 to the second. With fewer texts, both views keep their layout text, and any
    // entries beyond two are ignored.
    if (popupContent.rewardTexts.size >= 2) {
        val firstBuilder = SpanBuilder.BuilderFactory.create()
        firstBuilder.append(StringDecoder.stripNoiseChars("Bas\$ic %rew&ard': "))
        firstBuilder.segment.addSpan(StyleSpan(1))
        firstBuilder.append(popupContent.rewardTexts[0])
        firstBuilder.build()
        binding.tvFirstReward.text = firstBuilder.result

        val secondBuilder = SpanBuilder.BuilderFactory.create()
        secondBuilder.append(StringDecoder.stripNoiseChars("Bon\$us:% "))
        secondBuilder.segment.addSpan(StyleSpan(1))
        secondBuilder.append(popupContent.rewardTexts[1])
        secondBuilder.build()
        binding.tvSecondReward.text = secondBuilder.result
    }

    ImageLoader.loadCircleAvatar(activity, binding.ivTopBg, null, R.mipmap.bg_game_pay_act_top)
    ImageLoader.loadCircleAvatar(activity, binding.ivBg, null, R.mipmap.bg_game_pay_act)
    ImageLoader.loadRounded(activity, binding.ivBanner, popupContent.imageUrl)

    ltrDialog.setOnDismissListener {
        if (!isClickEvent) {
            val closeEvent = TrackEvent(StringDecoder.stripNoiseChars("act\$ion%_ga&me_'act"))
            closeEvent.put(StringDecoder.stripNoiseChars("sub\$_ac%tio&n"), StringDecoder.stripNoiseChars("clo\$se"))
            EventTracker.instance.track(closeEvent, false, 3)
        }
    }
    // The dialog needs a live activity, and PopupGate.isBlocked must still be false. The flag is
    // then reloaded from storage with a default of true, so with nothing stored the dialog is not
    // shown. While the flag stays true, later calls stop at the first check.
    if (!activity.isDead() && !PopupGate.isBlocked) {
        PopupGate.isBlocked = MmkvStore.getBoolean2(StringDecoder.stripNoiseChars("rev\$iew%er"), true)
        if (!PopupGate.isBlocked) {
            // The server is told about the popup on IO while the dialog shows; nothing waits for
            // that call.
            activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                ServiceAccessor.getService().reportPopup(PopupType.POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE)
            }
            ltrDialog.show()
            val showEvent = TrackEvent(StringDecoder.stripNoiseChars("act\$ion%_ga&me_'act"))
            showEvent.put(StringDecoder.stripNoiseChars("sub\$_ac%tio&n"), StringDecoder.stripNoiseChars("sho\$w"))
            EventTracker.instance.track(showEvent, false, 3)
        }
    }
}

/**
 * 展示直播引导弹窗
 */
fun showLiveGuideDialog(guideData: GuideData) {
    // A blocked current activity ends the attempt, and no retry is scheduled.
    if (isDialogBlocked(ActivityStack.currentActivity)) {
        AppLogger.e(
            StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
            StringDecoder.stripNoiseChars("sho\$wGu%ide&Liv'eDi(alo)g i*gno+red,,is-Tra.der/Ban0Pag1e")
        )
        return
    }

    // A current activity that is not a FragmentActivity, or one whose isInvalid() returns true,
    // falls through to the delayed retry.
    val activity = ActivityStack.currentActivity as? FragmentActivity
    if (activity != null && !activity.isInvalid()) {
        AppLogger.i(
            StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
            StringDecoder.stripNoiseChars("sho\$wGu%ide&Liv'eDi(alo)g s*tar+t")
        )

        // The empty onClose means closing adds nothing beyond the listeners inside
        // createLiveGuideDialog.
        activity.createLiveGuideDialog(guideData) {}
        return
    }

    AppLogger.e(
        StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
        StringDecoder.stripNoiseChars("sho\$wGu%ide&Liv'eDi(alo)g d*ela+y")
    )

    // Retries every 1000 ms on the main handler with the same guideData until an activity
    // qualifies or the blocked check returns early. There is no retry limit.
    DatingApplication.instance!!.mainHandler.postDelayed({
        showLiveGuideDialog(guideData)
    }, 1000)
}

/** [createLiveGuideDialog] with the activity passed first, as the live guide task calls it. */
@JvmName("createLiveGuideDialogFor")
fun createLiveGuideDialog(activity: FragmentActivity?, guideData: GuideData, onClose: () -> Unit): LtrDialog? =
    activity.createLiveGuideDialog(guideData, onClose)

/**
 * 展示引导直播弹窗
 */
fun FragmentActivity?.createLiveGuideDialog(
    guideData: GuideData, onClose: () -> Unit
): LtrDialog? {
    // A null or invalid receiver returns null; nothing is shown and onClose is never called.
    if (this == null || isInvalid()
    ) {
        AppLogger.e(
            StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
            StringDecoder.stripNoiseChars("sho\$wGu%ide&Liv'eDi(alo)g i*gno+red")
        )
        return null
    }
    AppLogger.i(
        StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
        StringDecoder.stripNoiseChars("sho\$wGu%ide&Liv'eDi(alo)g")
    )
    val _binding = layoutInflaterOf(this).inflate(R.layout.dialog_live_guide, null)
    // 派对房模板1使用24
    val dialog = createCenterDialog(this, _binding, radioRadius = if (guideData.isPartyRoom && guideData.templateID == 1) 24f else 30f)
    val dataBinding = LuckyDrawBaseBinding.bind(_binding)
    dialog.setCanceledOnTouchOutside(false)

    // These hold the live card and its frame when the layout has a live preview. They stay null
    // for party layouts, the game room, templateIDs other than 0, 1 and 2, and the template 0
    // live-room case. A null dynamicImageView skips the listener, observer and preview setup
    // below.
    var dynamicImageView: CardView? = null
    var dynamicNameText: CardView? = null
    // It keeps this initial value for templateIDs other than 0, 1 and 2, which also show no layout
    // section.
    var reportType = StringDecoder.stripNoiseChars("")
    var isStartRendering = false
    // True when the host is one of the three live room activities. In that case startRenderLive is
    // never called from this dialog.
    val isFloatWindow = this is LiveAudienceActivity
            || this is PartyRoomActivity
            || this is LiveRoomActivity
    // Only a templateName equal to call_back_live switches the say-hi layout to its invite texts
    // and report type.
    var pageTypeName = guideData.templateName == "call_back_live"
    val isCallBackToLive = pageTypeName
    when (guideData.templateID) {
        0 -> {
            if (guideData.isPartyRoom) {
                reportType = StringDecoder.stripNoiseChars("par\$ty")
                dataBinding.layoutParty.setVisible(true)
                dataBinding.tvPartyTitle.text = guideData.title
                // Nicknames longer than 16 characters are cut to 16 and given a suffix, so a
                // 20-character name keeps only its first 16 characters.
                val description = if (guideData.ownerNickname.length > 16)
                    guideData.ownerNickname.take(16) + StringDecoder.stripNoiseChars("...")
                else guideData.ownerNickname
                dataBinding.tvPartyDesc.text =
                    ResourceUtils.getStringWithArgs(R.string.str_party_one_title, description)
                ImageLoader.loadRounded(
                    this, dataBinding.ivPartyAvatar, guideData.ownerAvatar, 8f
                )
            } else {
                AppLogger.i(
                    StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
                    LogText.join("isC\$all%Bac&kTo'Liv(e=", StringBuilder(), isCallBackToLive, ",ha\$sLi%veW&ind'ow=", isFloatWindow)
                )

                if (pageTypeName) {
                    reportType = StringDecoder.stripNoiseChars("inv\$ite")
                    dataBinding.tvSayHi.text = ResourceUtils.getStringById(R.string.str_go_now)
                    dataBinding.tvSayHiTitle.text =
                        ResourceUtils.getStringById(R.string.str_title_live_guide)
                } else {
                    reportType = StringDecoder.stripNoiseChars("say\$hi")
                    dataBinding.tvSayHi.text = ResourceUtils.getStringById(R.string.str_go_say_hi)
                    dataBinding.tvSayHiTitle.text = ResourceUtils.getStringById(R.string.str_title_live_one)
                }
                dataBinding.tvNickname.text = guideData.ownerNickname
                dataBinding.layoutSayHi.setVisible(true)

                val avatarView = dataBinding.ivSayHiAvatar
                ImageLoader.loadRounded(
                    this, avatarView, guideData.ownerAvatar, 14f
                )
                val contentLine = dataBinding.cardSayHiLive
                val frameCard = dataBinding.cardSayHiFrame

                // In a live room activity, both dynamic views stay null, so this layout gets no
                // listener, observer or preview. Elsewhere, the say-hi live card and frame become
                // the dynamic views.
                if (isFloatWindow) {
                    avatarView.setInvisible(true)
                    contentLine.setInvisible(false)
                    frameCard.setVisible(false)
                    dynamicNameText = null
                    dynamicImageView = null
                } else {
                    avatarView.setInvisible(true)
                    frameCard.setVisible(true)
                    dynamicImageView = contentLine
                    dynamicNameText = frameCard
                }
            }
        }
        1 -> {
            if (guideData.isPartyRoom) {
                reportType = StringDecoder.stripNoiseChars("gir\$ls")
                dataBinding.layoutMultiParty.setVisible(true)
                dataBinding.tvMultiPartyTitle.text = guideData.title
                ImageLoader.loadRounded(
                    this, dataBinding.ivMultiPartyAvatar, guideData.ownerAvatar, 8f
                )
            } else {
                // Unlike template 0, this layout sets its live card even inside a live room
                // activity. The observer is then registered, but startRenderLive is skipped.
                reportType = StringDecoder.stripNoiseChars("pla\$y")
                dynamicImageView = dataBinding.cardLive
                dynamicNameText = dataBinding.cardLiveFrame
                dataBinding.layoutLive.setVisible(true)
                ImageLoader.loadRounded(
                    this, dataBinding.ivLiveAvatar, guideData.ownerAvatar, 14f
                )
            }
        }
        2 -> {
            reportType = StringDecoder.stripNoiseChars("gam\$es")
            dataBinding.layoutGameRoom.setVisible(true)
            dataBinding.tvGameRoomTitle.text = guideData.title
            // The game room layout uses its own close icon in place of the shared one. Both icons
            // route to onGuideCloseClicked.
            dataBinding.ivClose.setVisible(false)
            dataBinding.ivGameRoomClose.setVisible(true)
            ImageLoader.loadRounded(
                this, dataBinding.ivGameRoomAvatar, guideData.ownerAvatar, 16f
            )
        }
    }

    // A Dialog keeps only one dismiss listener and one cancel listener, so the ones set further
    // down replace these two.
    dialog.setOnDismissListener(ClearCardOnDismiss(dynamicImageView, dataBinding, onClose))
    dialog.setOnCancelListener(CancelCallbackListener(onClose))

    // Every join entry, including a tap on the say-hi layout itself, calls onGuideJoinClicked with
    // the reportType chosen above.
    dataBinding.btnJoin.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }
    dataBinding.btnPartyJoin.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }
    dataBinding.btnMultiPartyJoin.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }
    dataBinding.btnLiveJoin.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }
    dataBinding.btnGameRoomJoin.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }

    dataBinding.layoutSayHi.setOnSafeClick { onGuideJoinClicked(dialog, guideData, this, reportType) }
    dataBinding.ivGameRoomClose.setOnSafeClick { onGuideCloseClicked(dialog, guideData, reportType) }
    dataBinding.ivClose.setOnSafeClick { onGuideCloseClicked(dialog, guideData, reportType) }

    var cardViewChangeListener: ChangeListener? = null
    var observerRef: Any? = null

    // On dismiss, observerRef is removed from the activity lifecycle when it is a
    // LifecycleObserver. ClearCardOnDismiss then runs with the same card, binding and onClose.
    dialog.setOnDismissListener {
        (observerRef as? LifecycleObserver)?.let { lifecycle.removeObserver(it) }
        ClearCardOnDismiss(dynamicImageView, dataBinding, onClose).onDismiss(it)
    }
    // Calls onClose directly. Because cancel() ends in dismiss(), the dismiss listener above runs
    // as well.
    dialog.setOnCancelListener {
        onClose()
    }

    // A dead activity skips showing and moves GuideTaskManager to its next task. It still returns
    // the dialog, unshown.
    if (!isDead()) {
        val card = dynamicImageView
        if (card != null) {
            // isStartRendering is passed as false; this function never changes it.
            cardViewChangeListener = ActionEventListener(card, isStartRendering,
                pageTypeName, dynamicNameText, guideData, dataBinding)
            // The result is kept so the dismiss listener can remove it from the lifecycle.
            observerRef = kotlin.jvm.internal.e8_2.aM(
                lifecycle,
                GuideDialogObserver(guideData, dialog, isFloatWindow, cardViewChangeListener, dataBinding)
            )

            EventBus.post(BoolIntPair(true, 1))

            // The live stream starts only outside live room activities, with the same listener the
            // observer received.
            if (!isFloatWindow) {
                cardViewChangeListener?.let { startRenderLive(guideData, it) }
            }
        }
        dialog.show()

        // Cleared only on the shown path; a dead activity leaves pendingGuide as it was.
        AppUtils.pendingGuide = null

        // The show report uses the fallback for its action and for a null roomGameId or liveID.
        AnalyticsReporter.reportRecommendedPopup(
            StringDecoder.stripNoiseChars("sho\$w"), StringDecoder.stripNoiseChars(""), guideData.roomType.toString(),
            guideData.roomGameId ?: StringDecoder.stripNoiseChars(""), guideData.ownerUid, guideData.liveID ?: StringDecoder.stripNoiseChars(""),
            reportType)
    } else {
        GuideTaskManager.runNextTask(false)
        AppLogger.d(
            StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
            StringDecoder.stripNoiseChars("liv\$e t%ask& ac'tiv(ity) il*leg+al")
        )
    }
    return dialog
}

/**
 * Starts a GlobalLiveManager session for the guide's room, using the guide source tag, the room
 * type and guideData.liveChannelInfo. Changes are delivered to cardVChanged. onGuideCloseClicked
 * hangs this manager up.
 */
fun startRenderLive(guideData: GuideData, cardVChanged: ChangeListener) {
    AppLogger.e(StringDecoder.stripNoiseChars("xhs\$-Us%erD&ial'og"),
        StringDecoder.stripNoiseChars("sta\$rtR%end&erL'ive"))

    val paramModel = GlobalLiveParamModel(
        StringDecoder.stripNoiseChars("fro\$m_g%uid&e"),
        guideData.roomType,
        null
    ).apply {
        channelInfo = guideData.liveChannelInfo
    }
    GlobalLiveManager.initLive(
        paramModel,
        typeBusiness = StringDecoder.stripNoiseChars("typ\$e_l%ive&_di'alo(g"),
        changed = cardVChanged
    )
}

/**
 * Party rooms are left untouched. Template 0 toggles the say-hi avatar and live card, and any
 * other template toggles the live avatar and card. The avatar and card always get opposite
 * setInvisible flags: show=true passes true to the avatar and false to the card.
 */
fun updateGuideAvatarVisibility(data: GuideData, binding: LuckyDrawBaseBinding, show: Boolean) {
    if (data.isPartyRoom) return
    if (data.templateID == 0) {
        binding.ivSayHiAvatar.setInvisible(show)
        binding.cardSayHiLive.setInvisible(!show)
    } else {
        binding.ivLiveAvatar.setInvisible(show)
        binding.cardLive.setInvisible(!show)
    }
}
