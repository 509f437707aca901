package app.gift

import api.UserApi
import app.network.Result2
import chat.beltevik.videocall.lib_commons.model.DeepLinkData

/**
 * The gift bag claim of the promote and active gift popups: the task's go click
 * ([UserApi.clickGoFrom], daily_task/click_go) with the task id, the live id and where it came
 * from; the answer carries the deep link the popup may open.
 */
suspend fun UserApi.requestGiftBag(taskId: String, liveId: String, from: String): Result2<DeepLinkData> =
    clickGoFrom(taskId, liveId, from)
