/*
 * Image entry carrying a URL, width, height, action strings and extra JSON text, with every field
 * defaulted so an instance can be built with no arguments.
 */
package app.message

import unnamed.StringAppender
import analytics.params.ComposeMeasureHelper
import analytics.params.LogBuilderUtils
import app.camera.impl.LongAppender
import app.text.AppUtils

data class ImageContent(
    @JvmField val url: String = AppUtils.stripNoiseChars(""),
    @JvmField val width: Long = 0L,
    @JvmField val height: Long = 0L,
    @JvmField val actions: List<String> = listOf(),
    @JvmField val extJson: String = AppUtils.stripNoiseChars(""),
) {
    /**
     * Each helper call pairs one field with the literal passed beside it; moving a call moves
     * both, so keep the sequence intact.
     */
    override fun toString(): String = StringBuilder().run {
        append(AppUtils.stripNoiseChars("Ima\$geS%ect&ion'(ur(l="))
        StringAppender.appendTwoStrings(this, url, ", w\$idt%h=")
        LongAppender.appendLong(this, width, ", h\$eig%ht=")
        LongAppender.appendLong(this, height, ", a\$cti%on=")
        ComposeMeasureHelper.appendList(this, actions, ", e\$xtJ%son&=")
        LogBuilderUtils.appendStringAndChar(this, extJson, ')')
    }
}
