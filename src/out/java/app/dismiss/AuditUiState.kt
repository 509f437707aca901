/*
 * Holds the dialog's items, media selections and enabled flag, overriding only toString, which
 * appends both lists and then closes with the flag and ')'.
 */
package app.dismiss

import app.text.AppUtils
import app.text.MessageFormatter
import analytics.params.ComposeMeasureHelper

internal data class AuditUiState(
    val items: List<AuditItem>,
    val menus: List<MediaSelection>,
    val enabled: Boolean
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Sup\$erA%dmi&nAu'dit(Dia)log*Sta+te(,ite-ms="))
        ComposeMeasureHelper.appendList(builder, items, ", m\$edi%aIt&ems'=")
        ComposeMeasureHelper.appendList(builder, menus, ", a\$udi%tab&le=")
        return MessageFormatter.appendBooleanAndClose(builder, enabled, ')')
    }
}
