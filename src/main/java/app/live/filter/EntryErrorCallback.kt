package app.live.filter

import app.error2.ErrorInfo
import app.util3.ToastUtils

/** The party wall's empty-view request failed: its message is shown. */
class EntryErrorCallback(private val fragment: PartyWallFragment) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        if (fragment.activity == null) return
        ToastUtils.showLongText(error.message)
    }
}
