package app.upload

import upload.ChatViewUtils

/** The app's string resources, plain and formatted; see [ChatViewUtils]. */
object ListJoiner {
    @JvmStatic
    fun getString(resourceId: Int): String = ChatViewUtils.getString2(resourceId)

    @JvmStatic
    fun getStringFormatted(resourceId: Int, vararg formatArgs: Any): String =
        ChatViewUtils.getStringFormatted(resourceId, *formatArgs)
}
