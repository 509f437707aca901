package app.live3

import app.guide.ConfirmGuideRequest
import app.guide.ConfirmGuideResponse
import app.guide.GetGuideInfoReq
import app.guide.GetGuideInfoResponse
import app.paging2.Result2

/**
 * The guide repository the app component binds ([LiveComponent.getLiveRepository]): a guide's
 * info for its type and scene, and the confirmation that a guide was shown, as results (a Success
 * holding the answer or a Failure holding what went wrong).
 */
interface LiveRepository {
    suspend fun getGuideInfo(request: GetGuideInfoReq): Result2<GetGuideInfoResponse>

    suspend fun confirmGuide(request: ConfirmGuideRequest): Result2<ConfirmGuideResponse>
}
