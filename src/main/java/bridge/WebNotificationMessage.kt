/*
 * Gson serializes this message with an event name and a payload under the keys event and data. The
 * constructor takes a GameRewardBulletToWeb and stores it as T through an unchecked cast, which
 * generics erase, so no type check happens at construction. equals and hashCode use both fields,
 * and toString builds its text through StringAppender and TextClose.
 */
package bridge

import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb
import com.google.gson.annotations.SerializedName
import format.TextClose as BuilderFormat
import strings.StringCodec
import unnamed.StringAppender

class WebNotificationMessage<T>(event: String, data: GameRewardBulletToWeb) {
    @SerializedName("event")
    private val event: String = event
    @Suppress("UNCHECKED_CAST")
    @SerializedName("data")
    private val data: T = data as T
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebNotificationMessage<*>) return false
        if (event != other.event) return false
        if (data != other.data) return false
        return true
    }
    override fun hashCode(): Int {
        // Example: an event hash of 1 and null data give 1*31+0 = 31.
        var h = event.hashCode() * 31
        h += data?.hashCode() ?: 0
        return h
    }
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("Web\$Not%ifi&cat'ion((ev)ent*="))
        StringAppender.appendTwoStrings(builder, event, ", d\$ata%=")
        return BuilderFormat.appendFromSet(builder, data, ')')
    }
}
