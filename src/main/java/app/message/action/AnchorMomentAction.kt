/*
 * Holds five optional text fields of one push payload variant and renders them, in declared order,
 * as a single line of text.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

data class AnchorMomentAction(
    val label: String?,
    val subtitle: String?,
    @JvmField val userId: String?,
    val coverUrl: String?,
    val avatarUrl: String?,
) : CallBizInfo() {
    /**
     * Builds an instance with every field null, since no parameter has a default.
     */
    constructor() : this(null, null, null, null, null)

    override fun toString(): String {
        // Each append pairs a field with the label that comes after it, and the last field is
        // closed by ')'.
        return buildString {
            append(AppUtils.s("Anc\$hor%Mom&ent'Act(ion)Dat*a(t+itl,e="))
            append(label, AppUtils.s(", s\$ubT%itl&e="))
            append(subtitle, AppUtils.s(", u\$id="))
            append(userId, AppUtils.s(", c\$ove%r="))
            append(coverUrl, AppUtils.s(", a\$vat%ar="))
            append(avatarUrl, ')')
        }
    }
}
