/*
 * Carries a push payload with a title, a background type, gradient lists, styled title and content
 * text, a deeplink and an extra string, and prints all ten fields in declared order as one line.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

/**
 * There is no no-argument constructor, so backgroundType, a non-null Int, must always be passed
 * along with the nullable fields.
 */
data class DeeplinkActionData(
    val title: String?,
    val backgroundType: Int,
    val gradientColors: List<String>?,
    val gradientOffsets: List<Float>?,
    val titleText: String?,
    val titleColor: String?,
    val content: String?,
    val contentColor: String?,
    val navigationDeeplink: String?,
    @JvmField val extra: String?,
) : CallBizInfo() {
    override fun toString(): String {
        return buildString {
            append(AppUtils.s("Dee\$pli%nkA&cti'onD(ata)(co*ver+Url,="))
            append(title, AppUtils.s(", c\$ove%rSt&yle'="))
            append(backgroundType, AppUtils.s(", b\$gGr%adi&ent'Col(ors)="))
            append(gradientColors, AppUtils.s(", b\$gGr%adi&ent'Col(orO)ffs*ets+="))
            append(gradientOffsets, AppUtils.s(", b\$gEn%dIm&age'Url(="))
            append(titleText, AppUtils.s(", t\$itl%e="))
            append(titleColor, AppUtils.s(", t\$itl%eCo&lor'="))
            append(content, AppUtils.s(", c\$ont%ent&="))
            append(contentColor, AppUtils.s(", c\$ont%ent&Col'or="))
            append(navigationDeeplink, AppUtils.s(", n\$avi%gat&ion'Dee(pli)nk="))
            // As a @JvmField, extra is read by Java callers as a field, not through a getter.
            append(extra, ')')
        }
    }
}
