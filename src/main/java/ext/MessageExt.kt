package ext

import com.netease.nimlib.sdk.msg.model.IMMessage
import msgext.MsgExtKey

/** Writes values into an IM message's remote extension. */
object MessageExt {

    /** Puts [value] under [key] into the message's remote extension, creating the map when it has none. */
    @JvmStatic
    fun put(message: IMMessage, key: MsgExtKey, value: Any) {
        val extension: MutableMap<String, Any> = LinkedHashMap(message.remoteExtension ?: emptyMap())
        extension[key.key] = value
        message.remoteExtension = extension
    }
}
