/*
 * Checks eligibility, then submits an order for the notified live room. When the result is an
 * unpaid success for the room still on screen, it builds a ticket entity, publishes it on the view
 * model and EventBus, and sends a show event. The order call runs on the caller's dispatcher,
 * while all view model and ticket work moves to Dispatchers.Main. TicketController supplies the
 * shared state: its service, view model, liveMode, ensureTicketEntity and the companion list
 * activeTickets. Only an exception thrown by an attempt causes another attempt.
 */
package app.liveroom3

import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.call6.LiveTicketSwitchNotify
import app.eventbus.EventBus
import app.live4.CallBizInfo
import app.evromex.CodedStatus
import app.paging2.Result2
import app.rpc.RoomServiceHolder
import app.text.AppUtils
import app.util3.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 自动抢票流程：确认资格 -> 获取票信息 -> 创建票据 -> 展示票卡。
 * 支持重试机制，失败后最多重试3次。
 */
class AutoTicketGrabber(
    private val controller: TicketController,
    private val ticketInfo: LiveTicketSwitchNotify
) {
    suspend fun run() {
        // serviceLazy is read through value, so the first access here creates the service; an
        // ineligible account ends the run before any order is submitted.
        if (!controller.serviceLazy.value.checkEligibility()) {
            AppLogger.info(
                AppUtils.stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                AppUtils.stripNoiseChars("not\$ ti%cke&t a'b t(est")
            )
            return
        }
        var retry = 0
        // Allows up to four attempts, because retry only grows after a thrown exception and any
        // attempt that returns normally breaks out. Example: three failures then a success make
        // four calls, and four failures end the loop silently with retry at 4.
        while (retry < 4) {
            try {
                val result = RoomServiceHolder.provider.submitOrder(
                    ticketInfo.liveId, CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET
                )
                if (result is Result2.Success) {
                    withContext(Dispatchers.Main) {
                        val payData = result.value
                        if (payData != null && !payData.hasPay) {
                            val currentLiveId = controller.viewModel.currentLiveId()
                            // When the user has moved to another live room since the notification,
                            // everything is skipped without logging.
                            if (currentLiveId == ticketInfo.liveId) {
                                val roomLiveId = controller.viewModel.roomInfo.value?.liveId
                                // The room info must belong to the notified live as well; a
                                // missing or different id is logged as an error instead, and this
                                // check is what lets roomLiveId be asserted non-null below.
                                if (!roomLiveId.isNullOrEmpty() && ticketInfo.liveId == roomLiveId) {
                                    AppLogger.info(
                                        AppUtils.stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                                        AppUtils.stripNoiseChars("tic\$ket% mo&del' li(veI)d:") + roomLiveId
                                    )
                                    // freeSec and ticketCoins from the notification are both
                                    // narrowed with toInt before they go onto the ticket.
                                    val baseTime = ticketInfo.freeSec.toInt()
                                    val existing = TicketController.activeTickets.firstOrNull { it.liveId == roomLiveId }
                                    val ticketEntity = controller.ensureTicketEntity(roomLiveId!!, baseTime, existing)
                                    // The ticket is marked auto and priced before it is stored on
                                    // the view model and posted, so receivers of status 4194 see
                                    // the final values.
                                    ticketEntity.auto = true
                                    ticketEntity.ticketCoin = ticketInfo.ticketCoins.toInt()
                                    controller.viewModel.ticket = ticketEntity
                                    EventBus.postMessage(CodedStatus(4194, ticketEntity))
                                    val showAction = AppUtils.stripNoiseChars("tic\$ket%_sh&ow")
                                    val liveMode = controller.liveMode
                                    val ownerId = controller.viewModel.ownerSessionId.value
                                    val anchorId = ownerId ?: AppUtils.stripNoiseChars("")
                                    val showReason = AppUtils.stripNoiseChars("aut\$o")
                                    val event = EventLogger(AppUtils.stripNoiseChars("pai\$d_l%ive&_pa'ge"))
                                    SizeUtils.putParams("eve\$nt_%act&ion", event, showAction, "liv\$e_i%d", roomLiveId)
                                    SizeUtils.putParams("mod\$e_t%ype", event, liveMode, "anc\$hor%_id", anchorId)
                                    event.putParam(AppUtils.stripNoiseChars("sho\$w_r%eas&on"), showReason)
                                    ShowOptions.send(event, false, 3)
                                } else {
                                    AppLogger.e(
                                        AppUtils.stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                                        AppUtils.stripNoiseChars("not\$ify% er&ror' li(veI)d:") + roomLiveId + "," + ticketInfo.liveId
                                    )
                                }
                            }
                        }
                    }
                }
                break
            } catch (e: Exception) {
                AppLogger.info(
                    AppUtils.stripNoiseChars("xhs\$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"),
                    AppUtils.stripNoiseChars("che\$ck %err&or")
                )
            }
            retry++
        }
    }
}
