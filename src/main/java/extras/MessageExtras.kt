package extras

import com.netease.nimlib.sdk.msg.model.IMMessage
import ext.MessageExt
import msgext.ExtKey

/** [MessageExt] under the name the greeting dialog's sender writes a message's extension by. */
object MessageExtras {
    @JvmStatic
    fun put(message: IMMessage, key: ExtKey, value: Any) = MessageExt.put(message, key.key, value)
}
