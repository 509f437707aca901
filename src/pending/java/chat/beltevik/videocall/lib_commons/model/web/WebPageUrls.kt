package chat.beltevik.videocall.lib_commons.model.web

import app.match.notify.WebPageActivity

/**
 * The anchor's task page that the anchor task screen loads. Nothing in the tree names a "task
 * bonus" page; of the web pages the tree holds, the anchor daily task page is the task page, so
 * this hands on to it (a guess).
 */
val TASK_BONUS_URL: String
    get() = WebPageActivity.ANCHOR_DAILY_TASK_URL
