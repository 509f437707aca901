package upload

import app.live4.CallBizInfo
import app.live4.EnterTicketInfoResponse
import app.paging2.Result2
import app.rpc.RpcService

/**
 * [RpcService.submitOrder] (the enter-ticket lookup of a live, for the scene it comes from) under
 * the name the floating video window calls it by.
 */
suspend fun RpcService.getEnterTicketInfo(liveId: String, scene: CallBizInfo): Result2<EnterTicketInfoResponse> =
    submitOrder(liveId, scene)
