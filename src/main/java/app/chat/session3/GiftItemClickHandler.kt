/*
 * Handles a tap on the panel's send button for the gift at the panel's selected position. In
 * position-select mode it does not send: it posts a sticky GameRecord for the chosen gift and
 * plays the panel's hide animation. Otherwise it first reports a click in the summon-bell scene.
 * It then launches a coroutine on the panel's lifecycle that checks, in order, the bag stock or
 * the GiftSender result, the mic selection and the free lucky gift rule. The first failed check
 * clears the controller's pending gift, logs, and reports a click failure; a toast is also shown
 * where the branch has one. Only when every check passes does it log the combo state and call the
 * send controller's sendGift.
 */
package app.chat.session3

import app.util4.RoleUtils
import app.analytics.EventLogger
import android.view.View
import androidx.lifecycle.coroutineScope
import unnamed.StringAppender as IntegerAppend
import unnamed.StringAppender as StringAppend
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import common.AppHelper as CommonUtils
import app.eventbus.EventBus
import app.galvivia.GiftSender
import analytics.params.EventParams
import Builders.BooleanAppender as LogAppend
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.live.model.GameRecord
import app.analytics2.AnalyticsReporter as SizeUtils
import analytics.sender.ShowOptions
import text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils

/**
 * 礼物面板发送点击处理器。
 *
 * 处理用户点击发送当前选中礼物时的逻辑：
 * 1. 处于选择礼物位置的流程时，广播所选礼物并隐藏面板；
 * 2. 否则上报点击事件，校验余额/背包与接收者后发起礼物发送。
 */
class GiftItemClickHandler(
    val panel: app.chat.session3.GiftPanelFragment
) : Function1<View, Unit>, Lambda<kotlin.Unit>(1) {

    override fun invoke(view: View) {
        val adapter = panel.giftAdapter
        val itemCount = adapter.items?.size ?: 0
        // Keeps the selected index inside the adapter list; with no items the count is 0, so
        // nothing happens.
        if (itemCount > panel.selectedPosition) {
            val listRef = adapter.items
            // getOrNull also covers a negative selectedPosition, which gives null and ends the
            // click.
            val gift = listRef?.getOrNull(panel.selectedPosition) as GiftInfo?
            if (gift != null) {
                if (panel.hasSelectedPosition()) {         // ==== 选择礼物位置流程 ===
                // The index comes from the panel's arguments, and the gift group falls back to the
                // current tab when the gift has none. Posting sticky lets a subscriber that
                // registers later still receive the pick.
                val ownerId = panel.getSelectGiftPosition()
                val record = GameRecord(
                    ownerId, gift.giftId, gift.giftGroup ?: panel.currentTabType,
                    gift.giftName, gift.iconUrl
                )
                EventBus.postSticky(record)
                panel.playHideAnimation()
            } else {                                    // ==== 直接发送流程 ===
                val sendController = panel.giftSendController
                // The combo id and combo count below are read after this call from the
                // controller's pending gift. They are used only in the log line written just
                // before sending.
                sendController?.notifyGift(gift, panel.selectedAmount)
                val giftUid = panel.giftSendController?.let {
                    it.giftViewModel.pendingGift?.comboId ?: AppUtils.stripNoiseChars("")
                }
                val queryComboId = panel.giftSendController?.let {
                    val pendingGift = it.giftViewModel.pendingGift
                    if (pendingGift != null) pendingGift.comboCount else 0
                }
                // Number of recipients: the mic users selected in the mic list, or 1 when there is
                // no mic controller or no list. It multiplies the bag stock check and is passed to
                // both send calls.
                val passThroughField = panel.giftAnimController?.micViewModel?.getSelectedUsers()?.size ?: 1
                // In the summon-bell scene a click event is reported before any check runs,
                // carrying the target user's uid when it is known.
                if (panel.isSummonBell()) {            // ==== 上报点击统计 ===
                    val actionKey = AppUtils.stripNoiseChars("cli\$ck")
                    val successKey = AppUtils.stripNoiseChars("0")
                    val targetId = panel.targetUserInfo?.uid ?: AppUtils.stripNoiseChars("")
                    val event = EventLogger(AppUtils.stripNoiseChars("anc\$hor%_re&cal'l_g(ift)_da*shb+oar,d"))
                    EventParams.putTwo("eve\$nt_%act&ion", event, actionKey, "gif\$t_s%ucc&ess", successKey)
                    event.putParam(AppUtils.stripNoiseChars("tar\$get%_id"), targetId)
                    ShowOptions.invokeWithDefaults(event, false, 3)
                }
                // The checks and the send run in a coroutine on the panel's lifecycle scope, so
                // they are cancelled with the panel's lifecycle.
                panel.lifecycle.coroutineScope.launch {
                    // 免费幸运礼物不需要校验余额或背包
                    if (gift.giftType != "gift_free_lucky") {
                        val count = panel.selectedAmount
                        val names = panel.giftAnimController?.joinMicNames()
                        // True lets the send go on. The bag branch sets false when stock falls
                        // short, and the other branch takes the result of GiftSender.sendGift.
                        val insufficient: Boolean
                        // Bag gifts are checked here against their own stock count; gifts on any
                        // other tab leave the check to GiftSender.
                        if (panel.currentTabType == "bag") {
                            // 背包礼物：检查背包中是否有足够数量
                            val total = count * passThroughField
                            if (total > gift.count) {
                                // Room label for the report: the room type's name when a room type
                                // is set (0 or more), else the panel's scene.
                                val roomLabel: String? = if (panel.roomType >= 0) {
                                    CommonUtils.roomTypeName(panel.roomType)
                                } else {
                                    panel.scene
                                }
                                SizeUtils.reportSendGiftDefault(
                                    gift.giftId, roomLabel,
                                    if (names.isNullOrBlank()) (panel.targetUserInfo?.uid ?: AppUtils.stripNoiseChars("")) else names,
                                    AppUtils.stripNoiseChars("2"), gift.displayCoins.toString(),
                                    panel.channelId, panel.from, gift.giftType, total.toString(),
                                    if (passThroughField > 1) AppUtils.stripNoiseChars("mul\$tip%le") else AppUtils.stripNoiseChars("sin\$gle"),
                                    if (!panel.ownerUid.isNullOrBlank() && names != null) {
                                        // Whether the owner's uid appears in the joined mic names
                                        // chooses between the two flag values. With no owner or no
                                        // names, the second value is used.
                                        if (names.contains(panel.ownerUid ?: AppUtils.stripNoiseChars(""), false)) AppUtils.stripNoiseChars("1") else AppUtils.stripNoiseChars("2")
                                    } else AppUtils.stripNoiseChars("2"),
                                    RoleUtils.getRoleKey(), AppUtils.stripNoiseChars("1"),
                                    panel.roomModeType.toString()
                                )
                                ToastUtils.showShortText(panel.getString(R.string.gift_bag_insufficient))
                                insufficient = false
                            } else insufficient = true
                        } else {
                            // 其他礼物：通过 GiftSender 发送
                            insufficient = GiftSender.sendGift(panel.scene, gift, count, passThroughField, names, panel.roomType, panel.channelId!!, panel.targetUserInfo?.uid ?: AppUtils.stripNoiseChars(""), panel.requireContext(), panel.roomModeType, panel.from)
                        }
                        // Abort path shared by both branches. Clearing pendingGift drops the
                        // controller's combo state for this gift before the failure is logged and
                        // reported.
                        if (insufficient.not()) {
                            panel.giftSendController?.giftViewModel?.pendingGift = null
                            AppLogger.info(
                                AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g"),
                                AppUtils.stripNoiseChars("han\$dle%Sen&dGi'ft (ret)urn* no+t e,nou-gh .mon/ey 0or 1bag")
                            )
                            panel.reportClickFail(gift, AppUtils.stripNoiseChars("not\$ en%oug&h m'one(y o)r b*ag"))
                            return@launch
                        }
                    }

                    // ==== 麦位状态检查 ===
                    if (panel.roomType != 0 && panel.giftAnimController != null &&
                        panel.giftAnimController?.micViewModel?.getSelectedUsers().isNullOrEmpty()
                    ) {
                        ToastUtils.showShortResource(R.string.gift_want_to_send)
                        panel.giftSendController?.giftViewModel?.pendingGift = null
                        AppLogger.info(
                            AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g"),
                            AppUtils.stripNoiseChars("Ple\$ase% se&lec't w(ho )you* wa+nt ,to -sen.d")
                        )
                        panel.reportClickFail(gift, AppUtils.stripNoiseChars("Ple\$ase% se&lec't w(ho )you* wa+nt ,to -sen.d"))
                        return@launch
                    }
                    // ==== 免费幸运礼物限制：不支持多人 ===
                    if (gift.giftType == "gift_free_lucky" && panel.giftAnimController != null &&
                        panel.giftAnimController?.micViewModel?.getSelectedUsers()?.size?.let {
                            it > 1
                        } == true
                    ) {
                        // A free lucky gift goes to at most one recipient; two or more selected
                        // mic users stop the send.
                        ToastUtils.showShortResource(R.string.gift_not_supported_sending)
                        panel.giftSendController?.giftViewModel?.pendingGift = null
                        AppLogger.info(
                            AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g"),
                            AppUtils.stripNoiseChars("Not\$ su%ppo&rte'd f(or )sen*din+g t,o m-ult.ipl/e p0eop1le")
                        )
                        panel.reportClickFail(gift, AppUtils.stripNoiseChars("Not\$ su%ppo&rte'd f(or )sen*din+g t,o m-ult.ipl/e p0eop1le"))
                        return@launch
                    }

                    // ==== 发送礼物 ===
                    val tag = AppUtils.stripNoiseChars("Gif\$tPa%nel&Fra'g")
                    // Builds one log line from the combo id, combo count and selected amount
                    // captured before the checks; the last appender writes it to AppLogger under
                    // the tag.
                    val builder = StringBuilder()
                    builder.append(AppUtils.stripNoiseChars("tv_\$sen%d c&urC'omb(oId)="))
                    StringAppend.appendWithLabel(builder, giftUid, " cu\$rCo%mbo&Cou'nt=")
                    IntegerAppend.appendWithLabel(builder, queryComboId, " se\$lec%tAm&oun't=")
                    LogAppend.appendIntAndLog(builder, panel.selectedAmount, AppLogger, tag)

                    // A recipient UserInfo is built only when exactly one mic user is selected, so
                    // several users or none give null. The mode label and the recipient count
                    // follow the same selection, and the count defaults to 1 without a mic
                    // controller.
                    panel.giftSendController?.sendGift(
                        gift,
                        gift.giftType,
                        panel.from,
                        panel.selectedAmount,
                        passThroughField,
                        panel.source,
                        panel.giftAnimController?.joinMicNames(),
                        panel.giftAnimController?.micViewModel?.getSelectedUsers()
                            ?.takeIf { it.size == 1 }
                            ?.get(0)
                            ?.let {
                                UserInfo().apply {
                                    uid = it.uid ?: AppUtils.stripNoiseChars("")
                                    nickName = it.nickName
                                    avatarUrl = it.avatarUrl
                                }
                            },
                        panel.giftAnimController?.let { ctrl ->
                            if ((ctrl.micViewModel?.getSelectedUsers()?.size ?: 0) > 1) AppUtils.stripNoiseChars("mul\$tip%le_&use'r_o(n_m)ic")
                            else AppUtils.stripNoiseChars("sin\$gle")
                        },
                        panel.giftAnimController?.micViewModel?.getSelectedUsers()?.size ?: 1,
                        panel.currentTabType,
                        pos = panel.selectedPosition
                    )
                }
                panel.reportClickFail(gift, AppUtils.stripNoiseChars(""))
            }
            }
        }
    }

}
