package app.accessors

import app.feature.AbTestRequest
import app.feature.AbTestResponse
import app.feature.EmptyMessageB
import app.feature.GiftPlay
import app.feature.PopupSchedule
import app.labels.AnchorPopInfo
import app.paging2.Result2
import app.popup.PopupType

/**
 * The app-feature calls the screens make through the component: popup schedules by popup type,
 * AB test groups, and the business verification scene report. Each answers a Result2 (Success
 * with the answer, or Failure with the cause).
 */
interface StateStore {
    /** The schedule of one popup type (the PopupPush call). */
    suspend fun fetchPopup(type: PopupType): Result2<PopupSchedule>

    /** [fetchPopup] under the names the popup, notice and price jobs call. */
    suspend fun load(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    suspend fun requestPopup(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    suspend fun await(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    suspend fun fetchState(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    suspend fun fetchValue(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    suspend fun fetchValues(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    /** [fetchPopup] (the PopupPush call) as the recharge activity notice reports its showing by. */
    suspend fun reportPopup(type: PopupType): Result2<PopupSchedule> = fetchPopup(type)

    /** The groups of the AB test keys the request names. */
    suspend fun fetch(request: AbTestRequest): Result2<AbTestResponse>

    /** The anchor introduce pop-up: whether to show it and its input hint (the intro dialog's check). */
    suspend fun fetchAnchorPopInfo(): Result2<AnchorPopInfo>

    /** Reports the device id in a business verification scene. */
    suspend fun report(deviceId: String, scene: GiftPlay): Result2<EmptyMessageB>
}
