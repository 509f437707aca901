package ext

import com.netease.nimlib.sdk.msg.model.IMMessage
import msgext.MsgExtKey

/** Writes values into an IM message's remote extension. */
object MessageExt {

    /** Puts [value] under [key] into the message's remote extension, creating the map when it has none. */
    @JvmStatic
    fun put(message: IMMessage, key: MsgExtKey, value: Any?) {
        val extension = message.remoteExtension?.let { LinkedHashMap(it) } ?: LinkedHashMap<String, Any?>()
        extension[key.key] = value
        @Suppress("UNCHECKED_CAST")
        message.remoteExtension = extension as Map<String, Any>
    }
}
