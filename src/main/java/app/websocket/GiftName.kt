package app.websocket

import app.logs.BaseUrlProvider

/** The app server's base url, read once from the app settings when the websocket client first asks. */
internal object GiftName {
    val baseUrl = lazy(BaseUrlProvider)
}
