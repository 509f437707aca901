package chat.beltevik.videocall.lib_commons.model.web

import app.match.notify.WebPageActivity

/**
 * The anchor's task page that the anchor task screen loads. Nothing in the tree names a "task
 * bonus" page; of the web pages the tree holds, the anchor daily task page is the task page, so
 * this hands on to it (a guess).
 */
val TASK_BONUS_URL: String
    get() = WebPageActivity.ANCHOR_DAILY_TASK_URL

/**
 * The anchor task page for one room, as the room's anchor task entry opens it: the anchor daily
 * task page with the room type and the room's live id (its room code). GUESSED query keys room_type and live_id (the snake
 * case the live api's fields use; the tree shows no keys for this page).
 */
fun getAnchorTaskUrl(roomType: Int, roomCode: androidx.lifecycle.LiveData<String>): String =
    app.web.appendQueryParam(
        app.web.appendQueryParam(WebPageActivity.ANCHOR_DAILY_TASK_URL, "room_type", roomType.toString()),
        "live_id", roomCode.value!!
    )
