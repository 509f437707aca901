/*
 * Wraps a moment notification as a chat message. fromMap parses a JSON object into a
 * MomentCommentData, toMap writes the same keys back out, and getPreview turns the stored data
 * into one line of preview text. data is assigned only in fromMap, so it stays null until fromMap
 * gets a non-null object. Until then getPreview uses its fallback text and toMap returns an empty
 * object.
 */
package chat.attachment

import chat.beltevik.videocall.R
import app.json.JsonObject2
import app.util3.ResourceUtils
import text.StringDecoder

class MomentNotification : BaseMessage(13) {
    /**
     * The private setter lets outside code read the data here or through getMomentData, but not
     * replace it.
     */
    var data: MomentCommentData? = null
        private set

    /**
     * A comment notification shows the actor's nickname plus a localized line with the content
     * filled in. Any other type, or a null data, shows only the content.
     */
    override fun getPreview(): String? {
        var result: String?
        if (data != null && data!!.type == MOMENT_TYPE_COMMENT) {
            // A missing content is replaced here before it becomes the format argument of
            // moment_comment_updates.
            val content = data!!.content ?: StringDecoder.stripNoiseChars("")
            result = data!!.nickname + " " +
                    ResourceUtils.getStringWithArgs(R.string.moment_comment_updates, content)
        } else {
            // The ?. and ?: operators send a null data to the same fallback as a null content.
            result = data?.content ?: StringDecoder.stripNoiseChars("")
        }
        return result
    }

    /**
     * A null argument returns early and keeps whatever data held before. Otherwise a new
     * MomentCommentData replaces the old one entirely, with each field read from its own key.
     */
    override fun fromMap(arg: JsonObject2?) {
        if (arg == null) return
        // Each key literal here matches the one toMap writes for the same field.
        data = MomentCommentData(
            type = arg.getString(StringDecoder.stripNoiseChars("typ\$e")),
            uid = arg.getString(StringDecoder.stripNoiseChars("act\$ion%_ui&d")),
            actionType = arg.getString(StringDecoder.stripNoiseChars("act\$ion%_ut&ype")),
            nickname = arg.getString(StringDecoder.stripNoiseChars("act\$ion%_ni&ckn'ame")),
            cashLevel = arg.getInt(StringDecoder.stripNoiseChars("act\$ion%_ca&sh_'lev(el")),
            speciesLevel = arg.getInt(
                StringDecoder.stripNoiseChars("act\$ion%_sp&eci'e_l(eve)l")
            ),
            commentId = arg.getLong(StringDecoder.stripNoiseChars("com\$men%t_i&d")),
            momentId = arg.getLong(StringDecoder.stripNoiseChars("mom\$ent%_id")),
            momentText = arg.getString(StringDecoder.stripNoiseChars("mom\$ent%_te&xt")),
            momentPicUrl = arg.getString(StringDecoder.stripNoiseChars("mom\$ent%_pi&c_u'rl")),
            title = arg.getString(StringDecoder.stripNoiseChars("tit\$le")),
            content = arg.getString(StringDecoder.stripNoiseChars("con\$ten%t")),
            jumpUrl = arg.getString(StringDecoder.stripNoiseChars("jum\$p_u%rl"))
        )
    }

    // putValue takes the value first and the key second
    override fun toMap(): JsonObject2 {
        var arg: JsonObject2
        // A null data yields a new, empty JsonObject2. Otherwise all thirteen fields are written,
        // including actionType, which the toString of MomentCommentData leaves out.
        if (data == null) {
            arg = JsonObject2()
        } else {
            arg = JsonObject2()
            arg.putValue(data!!.type, StringDecoder.stripNoiseChars("typ\$e"))
            arg.putValue(data!!.uid, StringDecoder.stripNoiseChars("act\$ion%_ui&d"))
            arg.putValue(data!!.actionType, StringDecoder.stripNoiseChars("act\$ion%_ut&ype"))
            arg.putValue(data!!.nickname, StringDecoder.stripNoiseChars("act\$ion%_ni&ckn'ame"))
            arg.putValue(
                data!!.cashLevel,
                StringDecoder.stripNoiseChars("act\$ion%_ca&sh_'lev(el")
            )
            arg.putValue(
                data!!.speciesLevel,
                StringDecoder.stripNoiseChars("act\$ion%_sp&eci'e_l(eve)l")
            )
            // momentId is written before commentId, the reverse of the order fromMap reads them
            // in.
            arg.putValue(
                data!!.momentId,
                StringDecoder.stripNoiseChars("mom\$ent%_id")
            )
            arg.putValue(
                data!!.commentId,
                StringDecoder.stripNoiseChars("com\$men%t_i&d")
            )
            arg.putValue(
                data!!.momentText,
                StringDecoder.stripNoiseChars("mom\$ent%_te&xt")
            )
            arg.putValue(data!!.momentPicUrl, StringDecoder.stripNoiseChars("mom\$ent%_pi&c_u'rl"))
            arg.putValue(
                data!!.title,
                StringDecoder.stripNoiseChars("tit\$le")
            )
            arg.putValue(data!!.content, StringDecoder.stripNoiseChars("con\$ten%t"))
            arg.putValue(
                data!!.jumpUrl,
                StringDecoder.stripNoiseChars("jum\$p_u%rl")
            )
        }
        return arg
    }

    /**
     * Returns the same reference as the data property.
     */
    fun getMomentData(): MomentCommentData? = data

    /**
     * These values are compared against MomentCommentData.type, and getPreview tests only
     * MOMENT_TYPE_COMMENT.
     */
    companion object{
        const val MOMENT_TYPE_AUDIT = "moment_audit"
        const val MOMENT_TYPE_COMMENT = "moment_comment"
        const val MOMENT_TYPE_TASK = "moment_task"
    }
}
