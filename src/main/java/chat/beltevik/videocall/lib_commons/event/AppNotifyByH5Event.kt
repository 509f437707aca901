/*
 * Carries a notification sent from H5 to the app as an event name plus an untyped payload; its
 * text form joins decoded label fragments from AppUtils with both fields and a closing
 * parenthesis.
 */
package chat.beltevik.videocall.lib_commons.event

import androidx.annotation.Keep
import app.text.AppUtils

/**
 * H5通知App事件
 * @param data 事件数据
 * @param name 事件名
 */
@Keep
data class AppNotifyByH5Event(val name: String, val data: Any) {
    companion object {
        const val EVENT_TYPE_ANCHOR_RECORD = "anchor_record"
    }

    override fun toString(): String {
        return AppUtils.decode("App\$Not%ify&ByH'5Ev(ent)(na*me=") +
            name +
            AppUtils.decode(", d\$ata%=") +
            data +
            ")"
    }
}
