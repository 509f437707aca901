/*
 * Styled text block: content, colour, background colour, font and size plus extra JSON, all
 * defaulted so any subset can be set by name.
 */
package app.message

import unnamed.StringAppender
import analytics.params.LogBuilderUtils
import app.camera.impl.LongAppender
import app.text.AppUtils

data class TextContent(
    @JvmField val content: String = AppUtils.stripNoiseChars(""),
    @JvmField val color: String = AppUtils.stripNoiseChars(""),
    @JvmField val bgColor: String = AppUtils.stripNoiseChars(""),
    @JvmField val font: String = AppUtils.stripNoiseChars(""),
    @JvmField val fontSize: Long = 0L,
    @JvmField val extJson: String = AppUtils.stripNoiseChars(""),
) {
    /**
     * Four string fields share StringAppender.appendTwoStrings, fontSize uses LongAppender, and
     * extJson is passed to LogBuilderUtils along with ')'.
     */
    override fun toString(): String = StringBuilder().run {
        append(AppUtils.stripNoiseChars("Tex\$tSe%cti&on('con(ten)t="))
        StringAppender.appendTwoStrings(this, content, ", c\$olo%r=")
        StringAppender.appendTwoStrings(this, color, ", b\$gCo%lor&=")
        StringAppender.appendTwoStrings(this, bgColor, ", f\$ont%=")
        StringAppender.appendTwoStrings(this, font, ", f\$ont%Siz&e=")
        LongAppender.appendLong(this, fontSize, ", e\$xtJ%son&=")
        // run yields this call's result, which becomes the toString value.
        LogBuilderUtils.appendStringAndChar(this, extJson, ')')
    }
}
