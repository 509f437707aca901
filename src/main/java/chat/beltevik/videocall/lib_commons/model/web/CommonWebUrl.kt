package chat.beltevik.videocall.lib_commons.model.web

import app.match.notify.WebPageActivity

/**
 * The anchor's PK record page, which the PK entry dialog's record button opens. Nothing in the
 * tree shows its path: a guess after the other pages' pattern (the base address and the page
 * name, as WebPageActivity's pages are built).
 */
val HOST_LIVE_PK_RECORD_URL: String
    get() = WebPageActivity.BASE_URL + "/host-live-pk-record"
