/*
 * Room message with sender id and profile, type and strategy enums, optional text, images and a
 * string map of extras; every field has a default, the enums defaulting to their NONE constants.
 */
package app.message

import unnamed.StringAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import app.message.MessageType as CodecResult
import app.message.MessageStrategy as Anchor

data class RoomMessage(
    @JvmField val fromUser: String = AppUtils.stripNoiseChars(""),
    @JvmField val sender: MessageUser? = null,
    @JvmField val msgType: CodecResult = CodecResult.MSG_TYPE_NONE,
    @JvmField val strategyType: Anchor = Anchor.MESSAGE_STRATEGY_TYPE_IGNORE_NONE,
    @JvmField val text: TextContent? = null,
    @JvmField val images: List<ImageContent> = listOf(),
    @JvmField val ext: Map<String, String> = mapOf(),
) {
    override fun toString(): String = StringBuilder().run {
        append(AppUtils.stripNoiseChars("Roo\$mMe%ssa&ge('mes(sag)eId*="))
        StringAppender.appendTwoStrings(this, fromUser, ", f\$rom%Use&r=")
        // sender, msgType, strategyType and text are appended as objects, so null prints as null
        // and the rest use their own toString.
        append(sender)
        append(AppUtils.stripNoiseChars(", m\$sgT%ype&="))
        append(msgType)
        append(AppUtils.stripNoiseChars(", s\$tra%teg&yTy'pe="))
        append(strategyType)
        append(AppUtils.stripNoiseChars(", t\$ext%="))
        append(text)
        append(AppUtils.stripNoiseChars(", i\$mag%es="))
        // The images list and ext map each go through a dedicated helper.
        ComposeMeasureHelper.appendList(this, images, ", e\$xt=")
        LogBuilderUtils.appendMapAndChar(this, ext, ')')
    }
}
